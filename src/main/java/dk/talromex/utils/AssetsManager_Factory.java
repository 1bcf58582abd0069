/*
 * Creates AssetsManager objects from a Context supplied by a provider.
 */
package dk.talromex.utils;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

public final class AssetsManager_Factory implements e_2<AssetsManager> {
  private final e_2<Context> contextProvider;

  public AssetsManager_Factory(e_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsManager get() {
    // Fetches the context anew on each call and returns a new AssetsManager.
    return newInstance(contextProvider.get());
  }

  public static AssetsManager_Factory create(a_2<Context> contextProvider) {
    return new AssetsManager_Factory(f_2.a(contextProvider));
  }

  public static AssetsManager_Factory create(e_2<Context> contextProvider) {
    return new AssetsManager_Factory(contextProvider);
  }

  /**
   * Can be used directly when a Context is already at hand.
   */
  public static AssetsManager newInstance(Context context) {
    return new AssetsManager(context);
  }
}

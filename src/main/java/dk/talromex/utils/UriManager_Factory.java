/*
 * Builds UriManager objects: get() takes a Context from the stored provider and passes it to
 * newInstance, which calls the UriManager constructor, so every get() yields a new manager; both
 * create overloads return a factory holding that provider.
 */
package dk.talromex.utils;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

public final class UriManager_Factory implements e_2<UriManager> {
  private final e_2<Context> contextProvider;

  public UriManager_Factory(e_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriManager get() {
    return newInstance(contextProvider.get());
  }

  public static UriManager_Factory create(e_2<Context> contextProvider) {
    return new UriManager_Factory(contextProvider);
  }

  public static UriManager_Factory create(a_2<Context> contextProvider) {
    return new UriManager_Factory(f_2.a(contextProvider));
  }

  public static UriManager newInstance(Context context) {
    return new UriManager(context);
  }
}

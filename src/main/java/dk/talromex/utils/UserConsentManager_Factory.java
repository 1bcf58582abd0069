/*
 * Creates UserConsentManager objects by reading a Context from contextProvider on each get() and
 * passing it to newInstance, which calls the UserConsentManager constructor.
 */
package dk.talromex.utils;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

public final class UserConsentManager_Factory implements e_2<UserConsentManager> {
  private final e_2<Context> contextProvider;

  public UserConsentManager_Factory(e_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserConsentManager get() {
    return newInstance(contextProvider.get());
  }

  public static UserConsentManager_Factory create(e_2<Context> contextProvider) {
    return new UserConsentManager_Factory(contextProvider);
  }

  /**
   * Adapts an a_2 provider with f_2.a so the stored field keeps the e_2 type that get() reads
   * from.
   */
  public static UserConsentManager_Factory create(a_2<Context> contextProvider) {
    return new UserConsentManager_Factory(f_2.a(contextProvider));
  }

  public static UserConsentManager newInstance(Context context) {
    return new UserConsentManager(context);
  }
}

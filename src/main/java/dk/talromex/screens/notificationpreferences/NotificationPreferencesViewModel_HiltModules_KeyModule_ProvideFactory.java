/*
 * Offers the constant true from NotificationPreferencesViewModel_HiltModules.KeyModule as a
 * Boolean, through one shared instance that create() returns.
 */
package dk.talromex.screens.notificationpreferences;

import hb.Provider;

public final class NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the shared instance is built once, lazily.
   */
  private static final class InstanceHolder {
    static final NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the boolean from AppSwitchViewModel_HiltModules.KeyModule.provide() as a boxed Boolean,
 * through one shared factory instance returned by create().
 */
package dk.talromex.screens.appswitch;

import dagger.internal.Provider;

public final class AppSwitchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppSwitchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppSwitchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the JVM creates the instance
   * lazily, once, and thread-safely as part of class initialization.
   */
  private static final class InstanceHolder {
    static final AppSwitchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSwitchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies, as a boxed Boolean, the value of WelcomeFlowViewModel_HiltModules.KeyModule.provide()
 * through one shared factory object.
 */
package dk.talromex.screens.onboarding;

import dagger.internal.Provider;

public final class WelcomeFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeFlowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create() call, so the single instance is built
   * lazily and once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final WelcomeFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

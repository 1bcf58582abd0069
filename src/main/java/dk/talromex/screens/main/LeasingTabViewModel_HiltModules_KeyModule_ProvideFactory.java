/*
 * Supplies the boolean from LeasingTabViewModel_HiltModules.KeyModule.provide() as a
 * Provider<Boolean>. get() boxes that value, and create() returns one shared stateless instance.
 */
package dk.talromex.screens.main;

import dagger.internal.Provider;

public final class LeasingTabViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeasingTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeasingTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access from create().
   */
  private static final class InstanceHolder {
    static final LeasingTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeasingTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

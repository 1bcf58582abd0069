/*
 * Supplies the value of YourCarsTabViewModel_HiltModules.KeyModule.provide(); get() boxes it as a
 * Boolean, and the static provide() lets callers skip the factory object.
 */
package dk.talromex.screens.main;

import ba.e_2;

public final class YourCarsTabViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YourCarsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YourCarsTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single instance that every create() call returns, built on first access.
   */
  private static final class InstanceHolder {
    static final YourCarsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YourCarsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

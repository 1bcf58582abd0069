/*
 * Supplies the Boolean from RenterValidationWebViewModel_HiltModules.KeyModule.provide(), and
 * get() boxes that primitive result. create() always returns one shared instance, which the holder
 * class builds on first use.
 */
package dk.talromex.screens.renter_validation;

import dagger.internal.Provider;

public final class RenterValidationWebViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenterValidationWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenterValidationWebViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RenterValidationWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenterValidationWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

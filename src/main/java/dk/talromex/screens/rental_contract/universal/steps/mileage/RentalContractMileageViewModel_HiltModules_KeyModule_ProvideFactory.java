/*
 * Supplies a Boolean binding whose value comes from
 * RentalContractMileageViewModel_HiltModules.KeyModule.provide(); create() returns a single shared
 * instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage;

import dagger.internal.Provider;

public final class RentalContractMileageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractMileageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractMileageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE on the first create() call, exactly once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final RentalContractMileageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractMileageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the boolean from RentalContractCarInteriorViewModel_HiltModules.KeyModule.provide() as a
 * Dagger provider. create() returns one shared instance, and get() boxes a fresh provide() result
 * on each call.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

import dagger.internal.Provider;

public final class RentalContractCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractCarInteriorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on first access to INSTANCE, lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final RentalContractCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractCarInteriorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

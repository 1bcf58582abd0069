/*
 * Exposes the boolean from RentalContractFuelViewModel_HiltModules.KeyModule.provide as a Dagger
 * Provider of Boolean. create returns one shared instance held in a nested class, which is built
 * the first time create is called.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel;

import dagger.internal.Provider;

public final class RentalContractFuelViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractFuelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractFuelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalContractFuelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractFuelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() as a single shared e_2<Boolean>: get() boxes its result, which is
 * always true, and create() returns the one instance held in InstanceHolder, which the JVM
 * initializes on first access.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import hb.e_2;

public final class RentalContractBluetoothViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractBluetoothViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractBluetoothViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContractBluetoothViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractBluetoothViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

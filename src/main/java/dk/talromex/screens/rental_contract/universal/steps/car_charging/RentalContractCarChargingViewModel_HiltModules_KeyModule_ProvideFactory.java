/*
 * Exposes the value of KeyModule.provide() through the e_2 interface, and get() returns it boxed
 * as a Boolean. create() always returns one shared instance, which the JVM builds when the nested
 * holder class is first initialized.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

import ba.e_2;

public final class RentalContractCarChargingViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractCarChargingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractCarChargingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContractCarChargingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractCarChargingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

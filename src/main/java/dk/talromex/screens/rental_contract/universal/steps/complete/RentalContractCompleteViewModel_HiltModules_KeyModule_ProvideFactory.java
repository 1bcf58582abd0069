/*
 * Exposes RentalContractCompleteViewModel_HiltModules.KeyModule.provide() as an e_2 of Boolean;
 * get() boxes its true result.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete;

import ba.e_2;

public final class RentalContractCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractCompleteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, created when this holder class is first loaded, so create() returns
   * the same object on every call.
   */
  private static final class InstanceHolder {
    static final RentalContractCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

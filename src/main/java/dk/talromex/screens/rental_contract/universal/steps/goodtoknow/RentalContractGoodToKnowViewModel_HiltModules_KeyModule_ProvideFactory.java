/*
 * Factory that hands out the boolean from
 * RentalContractGoodToKnowViewModel_HiltModules.KeyModule.provide(), which get() boxes.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

import ba.e_2;

public final class RentalContractGoodToKnowViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractGoodToKnowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created when InstanceHolder is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractGoodToKnowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContractGoodToKnowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractGoodToKnowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

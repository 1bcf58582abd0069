/*
 * Supplies the value of
 * RentalContractAutomaticExtraCostsViewModel_HiltModules.KeyModule.provide(). get() boxes that
 * boolean as a Boolean, and create() always returns the same shared instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import ba.e_2;

public final class RentalContractAutomaticExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractAutomaticExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractAutomaticExtraCostsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access, so the shared instance is created
   * lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    static final RentalContractAutomaticExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractAutomaticExtraCostsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

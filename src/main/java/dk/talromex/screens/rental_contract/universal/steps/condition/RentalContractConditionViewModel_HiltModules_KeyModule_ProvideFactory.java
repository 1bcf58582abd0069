/*
 * Supplies a boolean flag by delegating to
 * RentalContractConditionViewModel_HiltModules.KeyModule.provide(), with create() handing out one
 * shared factory object.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import ba.e_2;

public final class RentalContractConditionViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractConditionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this holder only on first access, so the single INSTANCE is built lazily on
   * the first create() call.
   */
  private static final class InstanceHolder {
    static final RentalContractConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractConditionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

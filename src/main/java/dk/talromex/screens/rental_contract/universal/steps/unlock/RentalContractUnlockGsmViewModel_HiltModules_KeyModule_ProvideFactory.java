/*
 * Wraps RentalContractUnlockGsmViewModel_HiltModules.KeyModule.provide() as a provider. create()
 * always returns the same instance, and get() boxes the boolean.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

import ba.e_2;

public final class RentalContractUnlockGsmViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractUnlockGsmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractUnlockGsmViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM's class initialization creates INSTANCE lazily, exactly once.
   */
  private static final class InstanceHolder {
    static final RentalContractUnlockGsmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractUnlockGsmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves the boolean from RentalContractUnlockExtraViewModel_HiltModules.KeyModule.provide() as a
 * provider. create() returns one shared instance, and get() boxes the value to Boolean.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

import ba.e_2;

public final class RentalContractUnlockExtraViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractUnlockExtraViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractUnlockExtraViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on first use by create().
   */
  private static final class InstanceHolder {
    static final RentalContractUnlockExtraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractUnlockExtraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

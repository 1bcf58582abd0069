/*
 * Supplies the boolean from RentalContractKeyReturnViewModel_HiltModules.KeyModule.provide()
 * through e_2, with one shared factory instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return;

import ba.e_2;

public final class RentalContractKeyReturnViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractKeyReturnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractKeyReturnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create() first touches this class, and the JVM's class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final RentalContractKeyReturnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractKeyReturnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

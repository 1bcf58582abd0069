/*
 * Singleton factory whose get() boxes the boolean returned by
 * RentalContractLockGsmViewModel_HiltModules.KeyModule.provide(). create() hands back one shared
 * instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

import ba.e_2;

public final class RentalContractLockGsmViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractLockGsmViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractLockGsmViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, giving a lazy, thread-safe
   * singleton without locking.
   */
  private static final class InstanceHolder {
    static final RentalContractLockGsmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractLockGsmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

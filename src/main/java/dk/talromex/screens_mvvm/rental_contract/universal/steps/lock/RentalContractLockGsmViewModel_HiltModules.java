/*
 * BindsModule declares RentalContractLockGsmViewModel as an h0_2, and KeyModule returns that view
 * model's fully qualified class name as a string.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.lock;

import androidx.lifecycle.h0_2;

public final class RentalContractLockGsmViewModel_HiltModules {
  /**
   * Private constructors here and in both nested classes block instantiation.
   */
  private RentalContractLockGsmViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(RentalContractLockGsmViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.rental_contract.universal.steps.lock.RentalContractLockGsmViewModel";
    }
  }
}

/*
 * Bindings for the identity-verification ViewModel: BindsModule maps it to the androidx ViewModel
 * type, and KeyModule returns its fully qualified class name as the string key for lookups. The
 * outer class and both holders have private constructors and are never instantiated.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification;

import androidx.lifecycle.ViewModel;

public final class RentalContractIdentityVerificationViewModel_HiltModules {
  private RentalContractIdentityVerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractIdentityVerificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationViewModel";
    }
  }
}

/*
 * Holds two nested classes for RentalContractSignatureViewModel: BindsModule declares it as a
 * ViewModel, and KeyModule supplies its key string. Private constructors block instantiation.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature;

import androidx.lifecycle.ViewModel;

public final class RentalContractSignatureViewModel_HiltModules {
  private RentalContractSignatureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractSignatureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches the view model's fully qualified class name.
      return "dk.talromex.screens_mvvm.rental_contract.universal.steps.signature.RentalContractSignatureViewModel";
    }
  }
}

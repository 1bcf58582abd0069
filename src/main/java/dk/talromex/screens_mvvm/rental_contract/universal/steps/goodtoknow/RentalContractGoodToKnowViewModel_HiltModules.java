/*
 * Bindings for the good-to-know ViewModel: BindsModule maps it to androidx ViewModel, and
 * KeyModule returns its fully qualified class name as a string key. Both constructors are private,
 * so neither holder is ever instantiated.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.goodtoknow;

import androidx.lifecycle.ViewModel;

public final class RentalContractGoodToKnowViewModel_HiltModules {
  private RentalContractGoodToKnowViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractGoodToKnowViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowViewModel";
    }
  }
}

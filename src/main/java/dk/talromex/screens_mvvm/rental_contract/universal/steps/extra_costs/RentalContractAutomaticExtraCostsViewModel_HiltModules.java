/*
 * Groups two nested modules for RentalContractAutomaticExtraCostsViewModel. KeyModule supplies the
 * view model's fully qualified class name as a string key, and BindsModule declares binding the
 * view model as an h0_2.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs;

import androidx.lifecycle.h0_2;

public final class RentalContractAutomaticExtraCostsViewModel_HiltModules {
  private RentalContractAutomaticExtraCostsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(RentalContractAutomaticExtraCostsViewModel vm);
  }
}

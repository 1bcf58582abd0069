/*
 * Holds two nested classes: BindsModule declares binds, which takes the view model and returns
 * V_2, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait;

import androidx.lifecycle.V_2;

public final class RentalContractWaitViewModel_HiltModules {
  private RentalContractWaitViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(RentalContractWaitViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

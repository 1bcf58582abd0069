/*
 * Groups the two Hilt modules for RentalContractDamageViewModel; the private constructors keep the
 * holder and BindsModule from being instantiated.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

import androidx.lifecycle.ViewModel;

public final class RentalContractDamageViewModel_HiltModules {
  private RentalContractDamageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractDamageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; this is the value bound under the view model's key.
     */
    public static boolean provide() {
      return true;
    }
  }
}

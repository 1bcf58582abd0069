/*
 * Holds the fuel ViewModel's bindings: BindsModule maps it to the androidx ViewModel type, and
 * KeyModule returns its fully qualified class name as a string key. Private constructors keep both
 * holders from being instantiated.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.fuel;

import androidx.lifecycle.ViewModel;

public final class RentalContractFuelViewModel_HiltModules {
  private RentalContractFuelViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalContractFuelViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.rental_contract.universal.steps.fuel.RentalContractFuelViewModel";
    }
  }
}

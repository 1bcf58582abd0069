/*
 * Groups two nested declarations for the view model. BindsModule's abstract method takes the
 * concrete view model and returns it typed as ViewModel. KeyModule.provide always returns true.
 * Private constructors prevent outside instances of all three classes.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

import androidx.lifecycle.ViewModel;

public final class RentalContractCarChargingViewModel_HiltModules {
  private RentalContractCarChargingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        RentalContractCarChargingViewModel rentalContractCarChargingViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

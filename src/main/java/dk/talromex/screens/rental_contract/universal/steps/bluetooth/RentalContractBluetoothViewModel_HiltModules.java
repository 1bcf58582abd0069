/*
 * Groups two nested holders: BindsModule declares a bodiless binds method taking the view model
 * and returning V_2; KeyModule.provide always returns true.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import androidx.lifecycle.V_2;

public final class RentalContractBluetoothViewModel_HiltModules {
  private RentalContractBluetoothViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(
        RentalContractBluetoothViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

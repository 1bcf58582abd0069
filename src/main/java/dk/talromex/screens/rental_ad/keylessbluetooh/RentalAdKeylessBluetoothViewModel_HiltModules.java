/*
 * Holds two module classes for the view model's keyed registration. KeyModule.provide() always
 * returns true, and BindsModule declares the view model as a ViewModel binding without a body.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

import androidx.lifecycle.ViewModel;

public final class RentalAdKeylessBluetoothViewModel_HiltModules {
  private RentalAdKeylessBluetoothViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdKeylessBluetoothViewModel vm);
  }
}

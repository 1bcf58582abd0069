/*
 * Holds two uninstantiable nested declarations for the pricing view model. BindsModule's abstract
 * binds exposes it as a ViewModel, and KeyModule.provide returns true.
 */
package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

public final class RentalAdEditPricingViewModel_HiltModules {
  private RentalAdEditPricingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdEditPricingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

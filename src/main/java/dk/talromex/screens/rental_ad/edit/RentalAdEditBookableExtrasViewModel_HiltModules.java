/*
 * Holds two nested modules for the view model: BindsModule declares an abstract binding from
 * RentalAdEditBookableExtrasViewModel to V_2, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.V_2;

public final class RentalAdEditBookableExtrasViewModel_HiltModules {
  private RentalAdEditBookableExtrasViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(RentalAdEditBookableExtrasViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

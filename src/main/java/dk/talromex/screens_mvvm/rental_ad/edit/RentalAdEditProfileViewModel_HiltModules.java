/*
 * Provides Hilt with an abstract binding of the profile view model to h0_2 and the key string
 * under which it is registered.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

import androidx.lifecycle.h0_2;

public final class RentalAdEditProfileViewModel_HiltModules {
  private RentalAdEditProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(RentalAdEditProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must match the view model's fully qualified class name; a move or rename needs this string
      // updated.
      return "dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileViewModel";
    }
  }
}

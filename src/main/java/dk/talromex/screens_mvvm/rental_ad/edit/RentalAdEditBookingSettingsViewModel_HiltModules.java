/*
 * Supplies the two pieces Hilt needs to offer the booking-settings view model: an abstract binding
 * of the view model to h0_2, and a key string.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

import androidx.lifecycle.h0_2;

public final class RentalAdEditBookingSettingsViewModel_HiltModules {
  private RentalAdEditBookingSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(RentalAdEditBookingSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key equals the view model's fully qualified class name, so renaming or moving the
      // class must change this string too.
      return "dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditBookingSettingsViewModel";
    }
  }
}

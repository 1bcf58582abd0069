/*
 * Links RentalBookingPriceBreakdownViewModel to an abstract h0_2 binding in BindsModule, and to a
 * string key, its fully qualified class name, returned by KeyModule.provide(). The private
 * constructors block instantiation.
 */
package dk.talromex.screens_mvvm.rental.booking;

import androidx.lifecycle.h0_2;

public final class RentalBookingPriceBreakdownViewModel_HiltModules {
  private RentalBookingPriceBreakdownViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(RentalBookingPriceBreakdownViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownViewModel";
    }
  }
}

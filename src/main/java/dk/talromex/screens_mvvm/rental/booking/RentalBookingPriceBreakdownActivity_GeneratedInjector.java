/*
 * Hilt_RentalBookingPriceBreakdownActivity.inject() casts its component to this interface and
 * calls its one method once.
 */
package dk.talromex.screens_mvvm.rental.booking;

/**
 * Member injector for {@link RentalBookingPriceBreakdownActivity}.
 */
public interface RentalBookingPriceBreakdownActivity_GeneratedInjector {
  void injectRentalBookingPriceBreakdownActivity(
      RentalBookingPriceBreakdownActivity rentalBookingPriceBreakdownActivity);
}

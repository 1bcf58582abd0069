/*
 * Contract that the activity component fulfils to set the injected fields of a
 * RentalBookingConfirmationActivity.
 */
package dk.talromex.screens.rental.booking;

public interface RentalBookingConfirmationActivity_GeneratedInjector {
  void injectRentalBookingConfirmationActivity(RentalBookingConfirmationActivity rentalBookingConfirmationActivity);
}

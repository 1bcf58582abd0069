/*
 * Declares the single call through which a component injects a
 * RentalAdEditBookingSettingsActivity; the booking-settings base activity casts its component to
 * this type.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

public interface RentalAdEditBookingSettingsActivity_GeneratedInjector {
  void injectRentalAdEditBookingSettingsActivity(RentalAdEditBookingSettingsActivity rentalAdEditBookingSettingsActivity);
}

/*
 * Declares one method that takes a RentalAdEditInstantBookingEnableActivity, for an implementing
 * class to inject into.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditInstantBookingEnableActivity_GeneratedInjector {
  void injectRentalAdEditInstantBookingEnableActivity(
      RentalAdEditInstantBookingEnableActivity rentalAdEditInstantBookingEnableActivity);
}

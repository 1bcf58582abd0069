/*
 * Declares the one method that Hilt_RideBookingDetailsActivity calls, after casting its component,
 * to inject a RideBookingDetailsActivity.
 */
package dk.talromex.screens.ridesharing.booking;

public interface RideBookingDetailsActivity_GeneratedInjector {
  void injectRideBookingDetailsActivity(RideBookingDetailsActivity rideBookingDetailsActivity);
}

/*
 * Declares one method that injects members into a given RideBookingPaymentActivity.
 */
package dk.talromex.screens.ridesharing.booking;

public interface RideBookingPaymentActivity_GeneratedInjector {
  void injectRideBookingPaymentActivity(RideBookingPaymentActivity rideBookingPaymentActivity);
}

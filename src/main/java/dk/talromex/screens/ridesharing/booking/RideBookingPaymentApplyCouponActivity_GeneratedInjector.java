/*
 * Declares the method that takes a RideBookingPaymentApplyCouponActivity for field injection.
 */
package dk.talromex.screens.ridesharing.booking;

public interface RideBookingPaymentApplyCouponActivity_GeneratedInjector {
  void injectRideBookingPaymentApplyCouponActivity(
      RideBookingPaymentApplyCouponActivity rideBookingPaymentApplyCouponActivity);
}

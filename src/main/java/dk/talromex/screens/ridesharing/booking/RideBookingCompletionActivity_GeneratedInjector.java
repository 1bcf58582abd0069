/*
 * Declares the entry point that receives a RideBookingCompletionActivity for injection.
 */
package dk.talromex.screens.ridesharing.booking;

public interface RideBookingCompletionActivity_GeneratedInjector {
  void injectRideBookingCompletionActivity(RideBookingCompletionActivity rideBookingCompletionActivity);
}

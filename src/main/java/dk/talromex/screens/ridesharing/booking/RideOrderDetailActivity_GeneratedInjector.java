/*
 * Declares the method that receives a RideOrderDetailActivity for injection.
 */
package dk.talromex.screens.ridesharing.booking;

public interface RideOrderDetailActivity_GeneratedInjector {
  void injectRideOrderDetailActivity(RideOrderDetailActivity rideOrderDetailActivity);
}

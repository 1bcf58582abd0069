/*
 * Declares the single injection entry point for RideAlertsActivity instances.
 */
package dk.talromex.screens.ride.agent;

public interface RideAlertsActivity_GeneratedInjector {
  void injectRideAlertsActivity(RideAlertsActivity rideAlertsActivity);
}

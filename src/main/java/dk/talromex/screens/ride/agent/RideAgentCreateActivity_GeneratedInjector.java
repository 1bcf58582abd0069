/*
 * Declares the single injection entry point for RideAgentCreateActivity instances.
 */
package dk.talromex.screens.ride.agent;

public interface RideAgentCreateActivity_GeneratedInjector {
  void injectRideAgentCreateActivity(RideAgentCreateActivity rideAgentCreateActivity);
}

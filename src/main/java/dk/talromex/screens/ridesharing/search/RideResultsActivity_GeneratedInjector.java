package dk.talromex.screens.ridesharing.search;

/**
 * Entry point for injecting a RideResultsActivity.
 */
public interface RideResultsActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields from the component.
   */
  void injectRideResultsActivity(RideResultsActivity rideResultsActivity);
}

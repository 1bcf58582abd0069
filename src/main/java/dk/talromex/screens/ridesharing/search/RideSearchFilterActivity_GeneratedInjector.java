package dk.talromex.screens.ridesharing.search;

/**
 * Entry point for injecting a RideSearchFilterActivity.
 */
public interface RideSearchFilterActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields from the component.
   */
  void injectRideSearchFilterActivity(RideSearchFilterActivity rideSearchFilterActivity);
}

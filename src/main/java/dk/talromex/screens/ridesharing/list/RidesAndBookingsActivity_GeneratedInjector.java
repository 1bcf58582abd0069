package dk.talromex.screens.ridesharing.list;

/**
 * Entry point for injecting a RidesAndBookingsActivity.
 */
public interface RidesAndBookingsActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields from the component.
   */
  void injectRidesAndBookingsActivity(RidesAndBookingsActivity ridesAndBookingsActivity);
}

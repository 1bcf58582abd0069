/*
 * Declares one method taking an OfferRideActivity, its injection entry point.
 */
package dk.talromex.screens.ridesharing.create;

public interface OfferRideActivity_GeneratedInjector {
  void injectOfferRideActivity(OfferRideActivity offerRideActivity);
}

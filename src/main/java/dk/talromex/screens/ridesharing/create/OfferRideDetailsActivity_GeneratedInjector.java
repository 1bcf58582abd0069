/*
 * Declares one method taking an OfferRideDetailsActivity, its injection entry point.
 */
package dk.talromex.screens.ridesharing.create;

public interface OfferRideDetailsActivity_GeneratedInjector {
  void injectOfferRideDetailsActivity(OfferRideDetailsActivity offerRideDetailsActivity);
}

/*
 * Declares one method taking an OfferRideCompletionActivity, its injection entry point.
 */
package dk.talromex.screens.ridesharing.create;

public interface OfferRideCompletionActivity_GeneratedInjector {
  void injectOfferRideCompletionActivity(OfferRideCompletionActivity offerRideCompletionActivity);
}

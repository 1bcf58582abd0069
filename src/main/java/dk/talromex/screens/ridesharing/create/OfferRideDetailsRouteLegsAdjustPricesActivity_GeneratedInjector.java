/*
 * Hilt_OfferRideDetailsRouteLegsAdjustPricesActivity.inject casts its component to this interface
 * and passes the activity to it.
 */
package dk.talromex.screens.ridesharing.create;

public interface OfferRideDetailsRouteLegsAdjustPricesActivity_GeneratedInjector {
  void injectOfferRideDetailsRouteLegsAdjustPricesActivity(
      OfferRideDetailsRouteLegsAdjustPricesActivity offerRideDetailsRouteLegsAdjustPricesActivity);
}

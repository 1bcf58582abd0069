/*
 * Declares the injection call that fills a RideDetailsActivity's fields.
 */
package dk.talromex.screens.ridesharing.details;

public interface RideDetailsActivity_GeneratedInjector {
    void injectRideDetailsActivity(RideDetailsActivity rideDetailsActivity);
}

/*
 * Hilt_RideCardSeatsField casts its generated component to this type, so that component must
 * implement it to inject the view.
 */
package dk.talromex.view.widget;

public interface RideCardSeatsField_GeneratedInjector {
  void injectRideCardSeatsField(RideCardSeatsField rideCardSeatsField);
}

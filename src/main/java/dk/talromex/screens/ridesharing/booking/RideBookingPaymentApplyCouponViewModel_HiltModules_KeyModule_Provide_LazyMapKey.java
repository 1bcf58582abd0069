/*
 * Stores the view model's fully qualified class name as a plain string, which must change if that
 * class moves or is renamed.
 */
package dk.talromex.screens.ridesharing.booking;

public final class RideBookingPaymentApplyCouponViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RideBookingPaymentApplyCouponViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponViewModel";
}

/*
 * Pairs RideBookingPaymentViewModel's fully qualified name, as a string, with a static field typed
 * as that class.
 */
package dk.talromex.screens.ridesharing.booking;

public final class RideBookingPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RideBookingPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.booking.RideBookingPaymentViewModel";
}

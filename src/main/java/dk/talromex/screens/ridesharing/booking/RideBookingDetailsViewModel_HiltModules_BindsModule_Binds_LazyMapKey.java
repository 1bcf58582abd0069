/*
 * Keeps RideBookingDetailsViewModel's fully qualified name as a string key, along with a static
 * field typed with that class.
 */
package dk.talromex.screens.ridesharing.booking;

public final class RideBookingDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.booking.RideBookingDetailsViewModel";

  static RideBookingDetailsViewModel keepFieldType;
}

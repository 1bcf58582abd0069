/*
 * Pairs a string holding RideBookingDetailsViewModel's fully qualified name with a static field
 * typed as that class.
 */
package dk.talromex.screens.ridesharing.booking;

public final class RideBookingDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RideBookingDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.booking.RideBookingDetailsViewModel";
}

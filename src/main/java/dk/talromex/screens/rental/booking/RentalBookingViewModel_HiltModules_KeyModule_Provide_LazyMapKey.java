/*
 * Holds RentalBookingViewModel's fully qualified class name in a public static string, beside a
 * field typed with that class.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingViewModel";

  static RentalBookingViewModel keepFieldType = null;
}

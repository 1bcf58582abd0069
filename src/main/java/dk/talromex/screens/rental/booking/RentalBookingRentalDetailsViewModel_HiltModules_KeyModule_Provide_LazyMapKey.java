package dk.talromex.screens.rental.booking;

/**
 * A utility class to help refer to the keys provided by this module without hard-coding Strings.
 */
public final class RentalBookingRentalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never read or assigned. Its type ties this key class to the view model named below.
   */
  static RentalBookingRentalDetailsViewModel keepFieldType;

  /**
   * The class name as a String for use as a key in a Map.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsViewModel";
}

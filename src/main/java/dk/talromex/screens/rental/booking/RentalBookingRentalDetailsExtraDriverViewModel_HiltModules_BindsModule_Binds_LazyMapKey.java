package dk.talromex.screens.rental.booking;

/**
 * A utility class to help refer to the keys provided by this module without hard-coding Strings.
 */
public final class RentalBookingRentalDetailsExtraDriverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never read or assigned. Its type ties this key class to the view model named by the string
   * below.
   */
  static RentalBookingRentalDetailsExtraDriverViewModel keepFieldType;

  /**
   * The class name as a String for use as a key in a Map.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverViewModel";
}

/*
 * Holds BookingDetailViewModel's fully qualified name as a string key, plus a static field typed
 * with that class.
 */
package dk.talromex.screens.ridesharing.booking;

public final class BookingDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.booking.BookingDetailViewModel";

  static BookingDetailViewModel keepFieldType;
}

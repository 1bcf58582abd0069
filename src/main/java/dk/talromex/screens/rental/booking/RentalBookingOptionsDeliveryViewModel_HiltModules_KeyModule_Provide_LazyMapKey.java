/*
 * Holds the delivery view model's fully qualified class name as a string key, together with a
 * static field of that view model type.
 */
package dk.talromex.screens.rental.booking;

public final class RentalBookingOptionsDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryViewModel";

  static RentalBookingOptionsDeliveryViewModel keepFieldType;
}

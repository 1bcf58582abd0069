package dk.talromex.screens.rental.booking;

public final class RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Referenced only so the view model class is kept together with its key.
  static RentalBookingPriceBreakdownViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. Keep it in step with any rename or
   * move of that class.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownViewModel";
}

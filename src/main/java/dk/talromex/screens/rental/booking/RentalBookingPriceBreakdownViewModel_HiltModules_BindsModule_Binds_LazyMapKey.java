package dk.talromex.screens.rental.booking;

public final class RentalBookingPriceBreakdownViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Referenced only so the view model class is kept together with its key.
  static RentalBookingPriceBreakdownViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. Update it whenever the class is
   * renamed or moved.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownViewModel";
}

package dk.talromex.screens.rental.booking;

public final class RentalBookingPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Referenced only so the view model class is kept together with its key.
  static RentalBookingPaymentViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. Keep it in step with a rename or move.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingPaymentViewModel";
}

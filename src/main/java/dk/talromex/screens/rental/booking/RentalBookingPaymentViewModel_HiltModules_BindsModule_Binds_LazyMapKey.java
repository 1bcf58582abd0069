package dk.talromex.screens.rental.booking;

public final class RentalBookingPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Referenced only so the view model class is kept together with its key.
  static RentalBookingPaymentViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. Update it if the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalBookingPaymentViewModel";
}

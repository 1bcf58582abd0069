/*
 * Keeps the view model's fully qualified class name as a string, alongside a null field of that
 * class type.
 */
package dk.talromex.screens.rental.booking;

public final class RentalPeriodPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalPeriodPickerViewModel keepFieldType = null;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalPeriodPickerViewModel" ;
}

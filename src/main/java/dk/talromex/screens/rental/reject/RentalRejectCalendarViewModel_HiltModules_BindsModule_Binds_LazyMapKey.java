/*
 * Pairs the calendar view model's fully qualified class name, as a string, with a static field
 * typed as that class.
 */
package dk.talromex.screens.rental.reject;

public final class RentalRejectCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalRejectCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.reject.RentalRejectCalendarViewModel";
}

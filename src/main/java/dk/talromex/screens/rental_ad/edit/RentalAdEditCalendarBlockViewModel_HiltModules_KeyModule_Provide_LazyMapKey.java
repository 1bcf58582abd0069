package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditCalendarBlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static RentalAdEditCalendarBlockViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. Update it if the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockViewModel";
}

package dk.talromex.screens.rental_ad.edit;

/**
 * lazyClassKeyName must equal the fully qualified name of RentalAdEditCalendarViewModel. Moving or
 * renaming that class means updating this string.
 */
public final class RentalAdEditCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The type that is used in a lazy key.
   *
   * Its binary name is held in {@link #lazyClassKeyName}.
   */
  static RentalAdEditCalendarViewModel keepFieldType;

  /**
   * The lazy class key name for {@link RentalAdEditCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey#keepFieldType}.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarViewModel";
}

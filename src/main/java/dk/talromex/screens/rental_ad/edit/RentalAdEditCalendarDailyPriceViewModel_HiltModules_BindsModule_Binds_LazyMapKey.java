package dk.talromex.screens.rental_ad.edit;

/**
 * lazyClassKeyName must equal the fully qualified name of RentalAdEditCalendarDailyPriceViewModel.
 * Moving or renaming that class means updating this string.
 */
public final class RentalAdEditCalendarDailyPriceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The type that is used in a lazy key.
   *
   * Its binary name is held in {@link #lazyClassKeyName}.
   */
  static RentalAdEditCalendarDailyPriceViewModel keepFieldType;

  /**
   * The lazy class key name for {@link RentalAdEditCalendarDailyPriceViewModel_HiltModules_BindsModule_Binds_LazyMapKey#keepFieldType}.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceViewModel";
}

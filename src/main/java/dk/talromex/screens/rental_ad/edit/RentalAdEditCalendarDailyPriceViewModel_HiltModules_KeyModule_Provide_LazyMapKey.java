package dk.talromex.screens.rental_ad.edit;

/**
 * Holds the same class name as the BindsModule key. Both must match the fully qualified name of
 * RentalAdEditCalendarDailyPriceViewModel.
 */
public final class RentalAdEditCalendarDailyPriceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The type that is used in a lazy key.
   *
   * Its binary name is held in {@link #lazyClassKeyName}.
   */
  static RentalAdEditCalendarDailyPriceViewModel keepFieldType;

  /**
   * The lazy class key name for {@link RentalAdEditCalendarDailyPriceViewModel_HiltModules_KeyModule_Provide_LazyMapKey#keepFieldType}.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceViewModel";
}

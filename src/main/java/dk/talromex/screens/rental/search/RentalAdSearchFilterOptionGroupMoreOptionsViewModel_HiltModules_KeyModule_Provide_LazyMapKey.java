package dk.talromex.screens.rental.search;

/**
 * Exposes the class name of {@link RentalAdSearchFilterOptionGroupMoreOptionsViewModel} as a string map key.
 */
public final class RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the view model's fully qualified class name. Moving or renaming that class leaves this
   * string stale.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsViewModel";

  // Keeps a reference to the view model type.
  static RentalAdSearchFilterOptionGroupMoreOptionsViewModel keepFieldType;
}

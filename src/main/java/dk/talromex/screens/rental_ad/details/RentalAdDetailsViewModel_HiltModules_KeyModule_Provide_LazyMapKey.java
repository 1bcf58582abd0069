package dk.talromex.screens.rental_ad.details;

/**
 * Holds the fully qualified class name of {@link RentalAdDetailsViewModel} for use as a lazy class key.
 */
public final class RentalAdDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey  {
  static RentalAdDetailsViewModel keepFieldType;

  /**
   * Has to stay identical to the fully qualified name of RentalAdDetailsViewModel.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.details.RentalAdDetailsViewModel";
}

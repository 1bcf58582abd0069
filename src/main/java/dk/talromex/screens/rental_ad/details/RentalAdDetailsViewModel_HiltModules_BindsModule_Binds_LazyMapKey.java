package dk.talromex.screens.rental_ad.details;

/**
 * Holds the fully qualified class name of {@link RentalAdDetailsViewModel} for use as a lazy class key.
 */
public final class RentalAdDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey  {
  static RentalAdDetailsViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of RentalAdDetailsViewModel and change whenever it does.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.details.RentalAdDetailsViewModel";
}

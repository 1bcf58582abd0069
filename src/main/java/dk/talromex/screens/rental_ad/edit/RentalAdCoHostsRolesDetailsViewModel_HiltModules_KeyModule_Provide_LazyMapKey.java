package dk.talromex.screens.rental_ad.edit;

public final class RentalAdCoHostsRolesDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static RentalAdCoHostsRolesDetailsViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. Update it if the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsViewModel";
}

package dk.talromex.screens.main;

/**
 * Holds the view model's class name for use as a lazy map key.
 */
public final class RentalsAllTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name. Update it on rename.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.main.RentalsAllTabViewModel";

  static RentalsAllTabViewModel keepFieldType;
}

/*
 * Holds the RentalsTabViewModel type and its fully qualified name as a string key.
 */
package dk.talromex.screens.main;

public final class RentalsTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned here; it only ties the class to the view model type.
   */
  static RentalsTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.RentalsTabViewModel";
}

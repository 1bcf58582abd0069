/*
 * Stores the view model's fully qualified class name as a string key, next to a static field typed
 * with that view model class.
 */
package dk.talromex.screens.users;

public final class RentalsAllEditFilterMultiSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalsAllEditFilterMultiSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.RentalsAllEditFilterMultiSelectViewModel";
}

/*
 * Holds the view model's fully qualified class name as a string key, which must match the class's
 * real package and name.
 */
package dk.talromex.screens.users;

public final class RentalsAllViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalsAllViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.RentalsAllViewModel";
}

/*
 * Holds the view model's fully qualified class name as a string key, which must match the class.
 */
package dk.talromex.screens.users;

public final class RidesAllViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RidesAllViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.RidesAllViewModel";
}

/*
 * Holds the view model's fully qualified class name as a string key, plus a field typed to that
 * class.
 */
package dk.talromex.screens.main;

public final class YourCarTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static YourCarTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.YourCarTabViewModel";
}

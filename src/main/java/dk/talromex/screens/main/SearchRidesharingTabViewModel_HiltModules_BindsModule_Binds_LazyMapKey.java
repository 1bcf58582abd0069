/*
 * Holds the view model's fully qualified class name as a string key, plus a static field whose
 * type is that class.
 */
package dk.talromex.screens.main;

public final class SearchRidesharingTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchRidesharingTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.SearchRidesharingTabViewModel";
}

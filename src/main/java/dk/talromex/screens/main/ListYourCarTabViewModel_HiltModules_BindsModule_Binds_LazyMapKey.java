/*
 * Keeps the fully qualified name of ListYourCarTabViewModel as a string, next to a static field
 * typed to that class.
 */
package dk.talromex.screens.main;

public final class ListYourCarTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ListYourCarTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.ListYourCarTabViewModel";
}

/*
 * Another string key holding ListYourCarTabViewModel's fully qualified name, beside a static field
 * of that type.
 */
package dk.talromex.screens.main;

public final class ListYourCarTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ListYourCarTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.ListYourCarTabViewModel";
}

/*
 * Holds LeasingTabViewModel's fully qualified name as a string, alongside a static field of that
 * type.
 */
package dk.talromex.screens.main;

public final class LeasingTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LeasingTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.LeasingTabViewModel";
}

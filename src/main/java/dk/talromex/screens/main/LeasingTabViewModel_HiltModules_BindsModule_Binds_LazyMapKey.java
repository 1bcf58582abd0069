/*
 * Holds the fully qualified name of LeasingTabViewModel as a plain string key.
 */
package dk.talromex.screens.main;

public final class LeasingTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LeasingTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.LeasingTabViewModel";
}

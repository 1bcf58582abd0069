/*
 * Ties a field of type SelectLocationViewModel to that class's fully qualified name, stored as a
 * string key.
 */
package dk.talromex.screens.selectlocation;

public final class SelectLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectLocationViewModel keepFieldType;
 
  public static String lazyClassKeyName = "dk.talromex.screens.selectlocation.SelectLocationViewModel";
}

/*
 * Records SelectLocationViewModel's fully qualified name as a string key, alongside a field of
 * that type.
 */
package dk.talromex.screens.selectlocation;

public final class SelectLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectLocationViewModel keepFieldType;
 
  public static String lazyClassKeyName = "dk.talromex.screens.selectlocation.SelectLocationViewModel";
}

/*
 * Holds InternalFeaturesViewModel's fully qualified class name as a plain string key.
 */
package dk.talromex.screens.internal;

public final class InternalFeaturesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.internal.InternalFeaturesViewModel";

  static InternalFeaturesViewModel keepFieldType;
}

/*
 * Keeps the view model's qualified class name as a string key for the KeyModule entry.
 */
package dk.talromex.screens.keyless;

public final class KeylessPromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.keyless.KeylessPromoViewModel";

  static KeylessPromoViewModel keepFieldType;
}

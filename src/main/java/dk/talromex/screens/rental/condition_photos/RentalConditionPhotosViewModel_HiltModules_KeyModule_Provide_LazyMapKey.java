/*
 * Keeps RentalConditionPhotosViewModel's fully qualified name as a string key next to a static
 * field of that type.
 */
package dk.talromex.screens.rental.condition_photos;

public final class RentalConditionPhotosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalConditionPhotosViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.condition_photos.RentalConditionPhotosViewModel";
}

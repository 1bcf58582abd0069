/*
 * Pairs the view model's fully qualified class name, held as a string, with a static field of that
 * type.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditExtraEquipmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditExtraEquipmentViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentViewModel";
}

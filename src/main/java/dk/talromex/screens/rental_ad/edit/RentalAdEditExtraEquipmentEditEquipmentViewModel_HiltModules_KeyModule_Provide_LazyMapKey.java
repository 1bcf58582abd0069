/*
 * Holds the view model's fully qualified class name as a string beside a static field typed as
 * that same class.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditExtraEquipmentEditEquipmentViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentViewModel";
}

/*
 * Pairs a static field typed as RentalAdEditExtraEquipmentEditEquipmentViewModel with that class's
 * fully qualified name held as a string.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditExtraEquipmentEditEquipmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditExtraEquipmentEditEquipmentViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentViewModel";
}

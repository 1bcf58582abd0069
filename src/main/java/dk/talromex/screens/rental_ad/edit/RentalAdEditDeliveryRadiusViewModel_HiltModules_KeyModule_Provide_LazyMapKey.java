/*
 * Stores RentalAdEditDeliveryRadiusViewModel's fully qualified name as a literal, which moving or
 * renaming that class leaves unchanged.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditDeliveryRadiusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusViewModel";

  static RentalAdEditDeliveryRadiusViewModel keepFieldType;
}

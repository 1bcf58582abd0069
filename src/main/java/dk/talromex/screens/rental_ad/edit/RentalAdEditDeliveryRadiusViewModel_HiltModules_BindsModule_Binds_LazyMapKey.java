/*
 * Keeps RentalAdEditDeliveryRadiusViewModel's fully qualified name as a literal string, which a
 * rename of that class would not update.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditDeliveryRadiusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusViewModel";

  static RentalAdEditDeliveryRadiusViewModel keepFieldType;
}

/*
 * Keeps the view model's fully qualified class name as a literal string, which a rename or move of
 * that class does not update.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationViewModel";

  static RentalAdEditDeliveryRadiusDisableConfirmationViewModel keepFieldType;
}

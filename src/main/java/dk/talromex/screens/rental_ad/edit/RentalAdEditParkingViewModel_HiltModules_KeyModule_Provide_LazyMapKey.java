/*
 * Keeps the RentalAdEditParkingViewModel class name as a string key, beside an unassigned static
 * field declared with that class as its type.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditParkingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditParkingViewModel";

  static RentalAdEditParkingViewModel keepFieldType;
}

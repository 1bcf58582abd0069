/*
 * Keeps the RentalAdEditPicturesViewModel class name as a string key next to an unassigned static
 * field of that class type.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditPicturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesViewModel";

  static RentalAdEditPicturesViewModel keepFieldType;
}

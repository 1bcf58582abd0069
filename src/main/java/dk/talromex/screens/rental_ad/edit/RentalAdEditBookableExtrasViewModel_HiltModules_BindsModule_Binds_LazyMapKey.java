/*
 * Keeps the view model's qualified class name as a string, with a typed static field that ties
 * this key to that class.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditBookableExtrasViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasViewModel";

  static RentalAdEditBookableExtrasViewModel keepFieldType;
}

/*
 * Keeps the view model's fully qualified class name as a public static string key.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditCoHostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditCoHostsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsViewModel";
}

/*
 * Holds the view model's fully qualified class name as a public static string, next to a static
 * field typed as the view model.
 */
package dk.talromex.screens.rental_ad.activity_log;

public final class RentalAdActivityLogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdActivityLogViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogViewModel";
}

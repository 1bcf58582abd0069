/*
 * Exposes the fully qualified name of CreateRentalAdViewModel as a string, beside a static field
 * typed with that class.
 */
package dk.talromex.screens.rental_ad.create;

public final class CreateRentalAdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CreateRentalAdViewModel keepFieldType;
  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.create.CreateRentalAdViewModel";
}

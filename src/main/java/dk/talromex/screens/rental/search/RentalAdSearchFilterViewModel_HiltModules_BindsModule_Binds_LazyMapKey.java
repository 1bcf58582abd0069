/*
 * Holds the fully qualified name of RentalAdSearchFilterViewModel as a plain string, next to a
 * static field typed with that class.
 */
package dk.talromex.screens.rental.search;

public final class RentalAdSearchFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdSearchFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.search.RentalAdSearchFilterViewModel";
}

/*
 * Holds the fully qualified name of RentalSearchResultsViewModel as a plain string, next to a
 * static field typed with that class.
 */
package dk.talromex.screens.rental.search;

public final class RentalSearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalSearchResultsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.search.RentalSearchResultsViewModel";
}

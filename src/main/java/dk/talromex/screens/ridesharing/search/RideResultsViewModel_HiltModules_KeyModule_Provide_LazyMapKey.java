/*
 * Records RideResultsViewModel's fully qualified name as a string, plus a static field of that
 * type that stays null here.
 */
package dk.talromex.screens.ridesharing.search;

public final class RideResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.search.RideResultsViewModel";

  static RideResultsViewModel keepFieldType;
}

/*
 * Holds the same class-name key string for DuplicateRideDetailsViewModel, with a static field
 * typed with that view model.
 */
package dk.talromex.screens.ridesharing.create;

public final class DuplicateRideDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DuplicateRideDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.create.DuplicateRideDetailsViewModel";
}

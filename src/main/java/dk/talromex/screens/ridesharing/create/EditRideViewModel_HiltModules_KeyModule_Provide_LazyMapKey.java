/*
 * Stores the same class-name key for EditRideViewModel, with a static field typed with that view
 * model.
 */
package dk.talromex.screens.ridesharing.create;

public final class EditRideViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditRideViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.create.EditRideViewModel";
}

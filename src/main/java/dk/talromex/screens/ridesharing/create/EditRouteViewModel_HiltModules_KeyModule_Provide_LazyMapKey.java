package dk.talromex.screens.ridesharing.create;

/**
 * Holds the class name of {@link EditRouteViewModel} as a string map key.
 */
public final class EditRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditRouteViewModel keepFieldType;

  /**
   * This must equal EditRouteViewModel's fully qualified name. Update it if the class is renamed
   * or moved.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.create.EditRouteViewModel";
}

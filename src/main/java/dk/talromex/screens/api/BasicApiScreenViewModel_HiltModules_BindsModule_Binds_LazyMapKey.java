package dk.talromex.screens.api;

/**
 * The class name serves as the map key. keepFieldType keeps BasicApiScreenViewModel referenced
 * from this key.
 */
public final class BasicApiScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.api.BasicApiScreenViewModel";

  // Keeps a reference to the keyed view model type
  static BasicApiScreenViewModel keepFieldType;
}

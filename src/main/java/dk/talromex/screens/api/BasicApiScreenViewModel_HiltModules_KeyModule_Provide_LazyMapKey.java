package dk.talromex.screens.api;

/**
 * Class name used as this binding's key string. keepFieldType keeps the view model type
 * referenced.
 */
public final class BasicApiScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.api.BasicApiScreenViewModel";

  // Keeps a reference to the keyed view model type
  static BasicApiScreenViewModel keepFieldType;
}

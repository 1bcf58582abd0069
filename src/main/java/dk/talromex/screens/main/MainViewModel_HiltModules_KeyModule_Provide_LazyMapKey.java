package dk.talromex.screens.main;

/**
 * The key string must track MainViewModel's package and class name.
 */
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Lazy key computation for {@link MainViewModel}.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.main.MainViewModel";

  static MainViewModel keepFieldType;

}

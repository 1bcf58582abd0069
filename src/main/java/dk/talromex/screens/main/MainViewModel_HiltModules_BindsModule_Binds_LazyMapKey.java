package dk.talromex.screens.main;

/**
 * This key string must match MainViewModel's fully qualified class name.
 */
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Lazy key computation for {@link MainViewModel}.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.main.MainViewModel";

  static MainViewModel keepFieldType;

}

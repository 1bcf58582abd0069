package dk.talromex.screens.main;

public final class RidesTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the class key below stays valid.
  static RidesTabViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. Update it if the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.main.RidesTabViewModel";
}

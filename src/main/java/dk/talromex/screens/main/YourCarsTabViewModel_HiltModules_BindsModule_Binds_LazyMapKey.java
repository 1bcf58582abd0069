package dk.talromex.screens.main;

// Holds the view model's class name, used as its lazy map key.
public final class YourCarsTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static YourCarsTabViewModel keepFieldType;

  /**
   * Renaming or moving the view model class leaves this string stale.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.main.YourCarsTabViewModel";
}

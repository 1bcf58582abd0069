package dk.talromex.screens.map;

// Holds the view model's class name, used as its lazy map key.
public final class MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MapViewModel keepFieldType;

  /**
   * Renaming or moving the view model class leaves this string stale.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.map.MapViewModel";
}

package dk.talromex.screens.main;

// Holds the view model's class name, used as its lazy map key.
public final class YourCarsTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static YourCarsTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.YourCarsTabViewModel";
}

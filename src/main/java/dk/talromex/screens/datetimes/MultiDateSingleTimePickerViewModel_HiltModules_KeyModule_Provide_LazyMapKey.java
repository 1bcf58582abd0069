package dk.talromex.screens.datetimes;

// Keeps the view model type and its class name for the lazy map key.
public final class MultiDateSingleTimePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MultiDateSingleTimePickerViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.MultiDateSingleTimePickerViewModel";
}

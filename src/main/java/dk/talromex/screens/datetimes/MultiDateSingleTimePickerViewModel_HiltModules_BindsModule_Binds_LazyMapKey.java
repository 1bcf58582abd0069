package dk.talromex.screens.datetimes;

// Keeps the view model type and its class name for the lazy map key.
public final class MultiDateSingleTimePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing the type here keeps the class tied to this key.
   */
  static MultiDateSingleTimePickerViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.MultiDateSingleTimePickerViewModel";
}

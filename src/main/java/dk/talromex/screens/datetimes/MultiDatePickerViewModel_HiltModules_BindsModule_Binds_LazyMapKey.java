package dk.talromex.screens.datetimes;

/**
 * The key is a literal copy of the class name, so update it on rename.
 */
public final class MultiDatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never read; only keeps a reference to the view model type.
   */
  static MultiDatePickerViewModel keepFieldType;

  /**
   * Map key string for this view model.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.MultiDatePickerViewModel";
}

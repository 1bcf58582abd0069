package dk.talromex.screens.datetimes;

/**
 * Holds the lazy class key of the view model for the key module.
 */
public final class DateIntervalPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully-qualified name of the view model class.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.DateIntervalPickerViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static DateIntervalPickerViewModel keepFieldType;
}

package dk.talromex.screens.datetimes;

/**
 * Holds the lazy class key of the view model for the binds module.
 */
public final class DatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully-qualified name of the view model class.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.DatePickerViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static DatePickerViewModel keepFieldType;
}

/*
 * Keeps the view model's qualified class name as a static string and its type as a field.
 */
package dk.talromex.screens.datetimes;

public final class DateAndTimePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DateAndTimePickerViewModel keepFieldType;
  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.DateAndTimePickerViewModel";
}

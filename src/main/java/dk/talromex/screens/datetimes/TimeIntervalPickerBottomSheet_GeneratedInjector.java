/*
 * Declares the single method the component provides for injecting a TimeIntervalPickerBottomSheet.
 */
package dk.talromex.screens.datetimes;

public interface TimeIntervalPickerBottomSheet_GeneratedInjector {
  void injectTimeIntervalPickerBottomSheet(TimeIntervalPickerBottomSheet timeIntervalPickerBottomSheet);
}

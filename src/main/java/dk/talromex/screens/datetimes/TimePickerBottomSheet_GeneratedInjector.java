/*
 * Declares the single method the component provides for injecting a TimePickerBottomSheet.
 */
package dk.talromex.screens.datetimes;

public interface TimePickerBottomSheet_GeneratedInjector {
  void injectTimePickerBottomSheet(TimePickerBottomSheet timePickerBottomSheet);
}

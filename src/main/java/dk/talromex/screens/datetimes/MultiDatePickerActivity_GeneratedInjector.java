/*
 * Declares the single method the component provides for injecting a MultiDatePickerActivity.
 */
package dk.talromex.screens.datetimes;

public interface MultiDatePickerActivity_GeneratedInjector {
  void injectMultiDatePickerActivity(MultiDatePickerActivity multiDatePickerActivity);
}

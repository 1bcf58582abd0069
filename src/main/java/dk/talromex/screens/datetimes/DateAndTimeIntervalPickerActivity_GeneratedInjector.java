package dk.talromex.screens.datetimes;

/**
 * The component from generatedComponent() is cast to this to fill the activity's fields.
 */
public interface DateAndTimeIntervalPickerActivity_GeneratedInjector {
  void injectDateAndTimeIntervalPickerActivity(
      DateAndTimeIntervalPickerActivity dateAndTimeIntervalPickerActivity);
}

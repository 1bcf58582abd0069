package dk.talromex.screens.datetimes;

/**
 * The component from generatedComponent() is cast to this to fill the activity's fields.
 */
public interface DatePickerActivity_GeneratedInjector {
  void injectDatePickerActivity(DatePickerActivity datePickerActivity);
}

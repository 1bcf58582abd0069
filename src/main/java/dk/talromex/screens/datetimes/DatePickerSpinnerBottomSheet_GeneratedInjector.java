package dk.talromex.screens.datetimes;

/**
 * The component from generatedComponent() is cast to this to fill the bottom sheet's fields.
 */
public interface DatePickerSpinnerBottomSheet_GeneratedInjector {
  void injectDatePickerSpinnerBottomSheet(
      DatePickerSpinnerBottomSheet datePickerSpinnerBottomSheet);
}

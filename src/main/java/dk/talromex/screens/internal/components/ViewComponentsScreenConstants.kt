/*
 * Distinct request keys for the component example pickers, visible only inside this module.
 */
package dk.talromex.screens.internal.components

object ViewComponentsScreenConstants {
    internal const val REQUEST_KEY_ACTION_SELECTION = "ActionSelection"
    internal const val REQUEST_KEY_DATE_PICKER_SPINNER = "DatePickerSpinner"
    internal const val REQUEST_KEY_TIME_PICKER = "TimePicker"
    internal const val REQUEST_KEY_TIME_INTERVAL_PICKER = "TimeIntervalPicker"
}

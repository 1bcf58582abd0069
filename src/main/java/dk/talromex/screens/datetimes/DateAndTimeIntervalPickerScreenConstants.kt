/*
 * Holds compile-time constants: a string request key and a result code of -1.
 */
package dk.talromex.screens.datetimes

object DateAndTimeIntervalPickerScreenConstants {

    const val REQUEST_KEY_TIME_INTERVAL_PICKER = "TimeIntervalPicker"

    const val RESULT_CODE_OK = -1
}

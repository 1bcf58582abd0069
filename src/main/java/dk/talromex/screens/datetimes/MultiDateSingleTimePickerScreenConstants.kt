/*
 * Holds the request key that tags time picker results and a result code.
 */
package dk.talromex.screens.datetimes

object MultiDateSingleTimePickerScreenConstants {
    const val REQUEST_KEY_TIME_PICKER = "TimePicker"
    const val RESULT_CODE_OK = -1
}

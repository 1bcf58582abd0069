/*
 * Names the request key for the time-picker screen and the success result code.
 */
package dk.talromex.screens.datetimes

import android.app.Activity

object DateAndTimePickerScreenConstants {
    const val REQUEST_KEY_TIME_PICKER = "TimePicker"
    const val RESULT_CODE_OK = Activity.RESULT_OK
}

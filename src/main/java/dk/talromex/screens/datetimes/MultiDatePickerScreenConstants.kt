/*
 * Success result code for the picker, equal to Activity.RESULT_OK.
 */
package dk.talromex.screens.datetimes

import android.app.Activity

object MultiDatePickerScreenConstants {
    const val RESULT_CODE_OK = Activity.RESULT_OK
}

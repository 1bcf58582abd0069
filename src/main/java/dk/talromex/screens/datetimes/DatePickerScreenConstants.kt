/*
 * Holds the date picker's result code, equal to Android's Activity.RESULT_OK.
 */
package dk.talromex.screens.datetimes

import android.app.Activity

public object DatePickerScreenConstants {

    public const val RESULT_CODE_OK: Int = Activity.RESULT_OK
}

/*
 * Shared constants for the edit day screen: two picker request keys and its success result code.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.app.Activity

object KeyExchangeScheduleEditDayScreenConstants {

    const val REQUEST_KEY_PARTIAL_TIME_INTERVAL_PICKER_FROM_TIME = "PartialTimeIntervalPickerFromTime"

    const val REQUEST_KEY_PARTIAL_TIME_INTERVAL_PICKER_TO_TIME = "PartialTimeIntervalPickerToTime"

    /**
     * The key exchange schedule activity checks for this value before reading the edited day.
     */
    const val RESULT_CODE_OK = Activity.RESULT_OK

}

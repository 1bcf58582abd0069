/*
 * Opens the date picker for a result under REQUEST_CODE. The picker is expected to return its
 * selection under RESULT_SELECTED_DATE_TIMES.
 */
package dk.talromex.presenter.navigation

import android.app.Activity

import dk.talromex.view.activity.RidePickDatesActivity
import javax.inject.Inject

class RidePickDatesPage @Inject constructor(
    private val activity: Activity,
    intentLauncher: IntentLauncher
) : Page(
    context = activity,
    intentLauncher = intentLauncher
) {

    /**
     * ignoredRideId defaults to -1 when the caller gives none, and it is passed straight to
     * getIntent.
     */
    fun go(ignoredRideId: Long = -1) {
        startFromIntent(
            RidePickDatesActivity.getIntent(activity, ignoredRideId),
            REQUEST_CODE
        )
    }

    companion object {
        const val REQUEST_CODE = 91
        /**
         * Key under which the launching activity looks up the selected date-times in the result
         * intent.
         */
        const val RESULT_SELECTED_DATE_TIMES = "RESULT_SELECTED_DATE_TIMES"
    }
}

/*
 * Opens a bottom sheet that lists ride cars with one id marked as selected. The sheet is shown on
 * the activity's fragment manager, and the id it reports comes back through the caller's callback.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.rides.RideCar
import dk.talromex.view.bottomsheetwidgets.SelectRideCarBottomSheet
import javax.inject.Inject

class SelectRideCarBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {

    fun go(
        rideCars: List<RideCar>,
        selectedRideCarId: Long,
        rideCarSelectedListener: (Long) -> Unit,
    ) {
        val sheet = SelectRideCarBottomSheet.newInstance(rideCars, selectedRideCarId, objectMapper)
        // The listener is set on the new instance after the factory call, not passed into
        // newInstance.
        sheet.rideCarSelectedListener = rideCarSelectedListener
        sheet.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        /**
         * The sheet is shown under this tag, so the fragment manager can look it up later.
         */
        const val TAG = "SELECT_RIDE_CAR_BOTTOM_SHEET"
        const val SELECTED_RIDE_CAR_ID_NONE = -1L
    }
}

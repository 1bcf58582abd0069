/*
 * Shows the ride car selection bottom sheet for a list of cars and the current car id. It passes
 * the injected ObjectMapper to the sheet's factory and reports the picked id through a callback.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.rides.RideCar
import dk.talromex.view.bottomsheetwidgets.SelectRideCarBottomSheet
import javax.inject.Inject

class SelectRideCarBottomSheetPage @Inject constructor(private val activity: AppCompatActivity, private val objectMapper: ObjectMapper) {
    fun go(rideCars: List<RideCar>, selectedRideCarId: Long, rideCarSelectedListener: (id: Long) -> Unit) {
        SelectRideCarBottomSheet.newInstance(rideCars, selectedRideCarId, objectMapper).apply {
            this.rideCarSelectedListener = rideCarSelectedListener
        }.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val SELECTED_RIDE_CAR_ID_NONE: Long =
            -1
        /**
         * The tag under which the sheet is added to the activity's fragment manager.
         */
        const val TAG = "SELECT_RIDE_CAR_BOTTOM_SHEET"
    }
}

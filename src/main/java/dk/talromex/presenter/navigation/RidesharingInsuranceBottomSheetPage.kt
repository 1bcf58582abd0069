/*
 * Shows the ridesharing insurance bottom sheet for one ride on the injected activity. The sheet is
 * built with the injected ObjectMapper and added to the activity's supportFragmentManager under
 * TAG.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.rides.BookingDetailInsurance
import dk.talromex.view.bottomsheetwidgets.RidesharingInsuranceBottomSheet
import javax.inject.Inject

class RidesharingInsuranceBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {
    companion object {
        private const val TAG = "RIDESHARING_INSURANCE_BOTTOM_SHEET"
    }

    /**
     * Both rideId and the insurance details are handed to the sheet as given; this method does no
     * checking of them.
     */
    fun go(rideId: Long, insurance: BookingDetailInsurance) {
        RidesharingInsuranceBottomSheet
            .newInstance(
                rideId = rideId,
                insurance = insurance,
                objectMapper = objectMapper,
            ).show(activity.supportFragmentManager, TAG)
    }
}

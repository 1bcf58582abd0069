/*
 * Shows the rental cancellation policy bottom sheet for a given kind. It builds the sheet with the
 * injected ObjectMapper and adds it through the activity's supportFragmentManager under TAG.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet
import javax.inject.Inject

class RentalCancellationPolicyBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {
    companion object {
        private const val TAG = "RENTAL_CANCELLATION_POLICY_BOTTOM_SHEET"
    }

    fun go(kind: RentalCancellationPolicyBottomSheet.Kind) {
        RentalCancellationPolicyBottomSheet.newInstance(kind, objectMapper).show(activity.supportFragmentManager, TAG)
    }
}

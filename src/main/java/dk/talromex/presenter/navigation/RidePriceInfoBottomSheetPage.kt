/*
 * Shows the ride price info bottom sheet on the injected activity. The sheet is built with the
 * injected ObjectMapper and added to the supportFragmentManager under TAG.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.view.bottomsheetwidgets.RidePriceInfoBottomSheet
import javax.inject.Inject

class RidePriceInfoBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {
    companion object {
        private const val TAG = "PRICE_INFO_BOTTOM_SHEET"
    }

    /**
     * handleFee may be null; it is passed to the sheet unchanged.
     */
    fun go(handleFee: HandleFee?) {
        RidePriceInfoBottomSheet.newInstance(
            handleFee = handleFee,
            objectMapper = objectMapper,
        ).show(activity.supportFragmentManager, TAG)
    }
}

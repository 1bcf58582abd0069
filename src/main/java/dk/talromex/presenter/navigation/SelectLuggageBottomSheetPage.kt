/*
 * Shows the luggage picker bottom sheet preselected with the given luggage. The sheet is built
 * with the injected ObjectMapper and added to the activity's supportFragmentManager under TAG.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.Luggage
import dk.talromex.view.bottomsheetwidgets.SelectLuggageBottomSheet
import javax.inject.Inject

class SelectLuggageBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {
    companion object {
        private const val TAG = "SELECT_LUGGAGE_BOTTOM_SHEET"
    }

    fun go(
        luggage: Luggage,
        onLuggageSelectedListener: (Luggage) -> Unit,
    ) {
        SelectLuggageBottomSheet.newInstance(
            preselectedLuggage = luggage,
            objectMapper = objectMapper,
        ).apply {
            // The listener is set on the instance after newInstance and before show, so it is in
            // place when the sheet first appears and reports the chosen Luggage.
            this.onLuggageSelectedListener = onLuggageSelectedListener
        }.show(activity.supportFragmentManager, TAG)
    }
}

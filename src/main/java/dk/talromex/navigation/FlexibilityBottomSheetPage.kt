/*
 * Shows the flexibility bottom sheet on the injected activity with the current Int selection. It
 * attaches the caller's callback, which receives the newly chosen Int.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import dk.talromex.view.bottomsheetwidgets.FlexibilityBottomSheet
import javax.inject.Inject

class FlexibilityBottomSheetPage @Inject constructor(private val activity: AppCompatActivity) {
    fun go(selectedFlexibility: Int, flexibilityChangedListener: (Int) -> Unit) {
        FlexibilityBottomSheet.newInstance(selectedFlexibility).apply {
            // Assigned on the new instance before show, so the callback is already set when the
            // sheet is displayed.
            this.flexibilityChangedListener = flexibilityChangedListener
        }.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "FLEXIBILITY_BOTTOM_SHEET"
        const val SELECTED_FLEXIBILITY_NONE = -1
    }
}

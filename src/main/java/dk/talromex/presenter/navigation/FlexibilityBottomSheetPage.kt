/*
 * Opens a bottom sheet preselected with a flexibility value, hosted by the activity's support
 * fragment manager under a fixed tag, and hands it the caller's callback for the new choice.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import dk.talromex.view.bottomsheetwidgets.FlexibilityBottomSheet
import javax.inject.Inject

/**
 * Shows the flexibility bottom sheet and reports the chosen flexibility.
 *
 */
class FlexibilityBottomSheetPage @Inject constructor(private val activity: AppCompatActivity) {

    fun go(
        selectedFlexibility: Int,
        flexibilityChangedListener: (Int) -> Unit
    ) {
        FlexibilityBottomSheet.newInstance(selectedFlexibility).apply {
            // Assigned before show, so the callback is in place when the sheet appears.
            this.flexibilityChangedListener = flexibilityChangedListener
        }.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "FLEXIBILITY_BOTTOM_SHEET"
        const val SELECTED_FLEXIBILITY_NONE = -1
    }
}

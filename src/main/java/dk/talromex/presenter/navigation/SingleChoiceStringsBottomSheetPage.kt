/*
 * Shows a single choice bottom sheet of plain strings and reports the picked position through a
 * callback. It converts the TextColor argument into the button cell style that the sheet factory
 * takes.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.view.bottomsheetwidgets.SingleChoiceStringsBottomSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.color.TextColor
import javax.inject.Inject

class SingleChoiceStringsBottomSheetPage @Inject constructor(private val activity: AppCompatActivity, private val objectMapper: ObjectMapper) {
    /**
     * The defaults let callers pass only the choices, the selected position and the listener by
     * name.
     */
    fun go(
        title: String = "",
        subtitle: String = "",
        actionText: String = "",
        actionTextColor: TextColor = BottomSheet.DEFAULT_ACTION_TEXT_COLOR,
        stringChoices: List<String>,
        selectedPosition: Int,
        selectedPositionListener: (position: Int) -> Unit
    ) {
        // The sheet has no subtitle line any more, so subtitle is not shown.
        SingleChoiceStringsBottomSheet.newInstance(
            title,
            actionText,
            actionTextColor.toButtonCellStyle(),
            null,
            stringChoices,
            selectedPosition,
            objectMapper
        ).apply {
            // The listener is assigned before show, so a selection made in the sheet reaches the
            // caller's listener from the first display.
            this.selectedPositionListener = selectedPositionListener
        }.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "SINGLE_CHOICE_STRINGS_BOTTOM_SHEET"
    }
}

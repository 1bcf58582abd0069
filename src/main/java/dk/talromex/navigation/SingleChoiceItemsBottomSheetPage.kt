/*
 * Shows a single-choice list in a bottom sheet and reports the chosen position through a callback.
 * Title, subtitle and action text default to empty, and the action text color defaults to the
 * sheet's standard color. All of these go to the sheet factory with the choices, the current
 * position and the object mapper.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.view.bottomsheetwidgets.SingleChoiceItemsBottomSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.color.TextColor
import javax.inject.Inject

class SingleChoiceItemsBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {

    fun go(
        title: String = "",
        subtitle: String = "",
        actionText: String = "",
        actionTextColor: TextColor = BottomSheet.DEFAULT_ACTION_TEXT_COLOR,
        choices: List<SingleChoiceItem>,
        selectedPosition: Int,
        selectedPositionListener: (Int) -> Unit,
    ) {
        val sheet = SingleChoiceItemsBottomSheet.newInstance(
            title,
            subtitle,
            actionText,
            actionTextColor,
            choices,
            selectedPosition,
            objectMapper
        )
        // The callback gets an index into choices, not the chosen item, so the caller must keep
        // its own list to map it back.
        sheet.selectedPositionListener = selectedPositionListener
        // The sheet is added to the activity's fragment manager under TAG, so it can be found
        // again by that tag.
        sheet.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "SINGLE_CHOICE_STRINGS_BOTTOM_SHEET"
    }
}

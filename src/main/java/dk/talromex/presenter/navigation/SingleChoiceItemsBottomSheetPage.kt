/*
 * Shows a single choice bottom sheet of SingleChoiceItem entries and reports the picked position
 * through a callback. Title, subtitle and action text default to empty strings, and the action
 * color defaults to the shared BottomSheet default. Callers therefore need to give only the
 * choices, the selected position and the listener.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.view.bottomsheetwidgets.SingleChoiceItemsBottomSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.color.TextColor
import javax.inject.Inject

class SingleChoiceItemsBottomSheetPage @Inject constructor(private val activity: AppCompatActivity, private val objectMapper: ObjectMapper) {
    fun go(
        title: String = "",
        subtitle: String = "",
        actionText: String = "",
        actionTextColor: TextColor = BottomSheet.DEFAULT_ACTION_TEXT_COLOR,
        choices: List<SingleChoiceItem>,
        selectedPosition: Int,
        selectedPositionListener: (position: Int) -> Unit
    ) {
        SingleChoiceItemsBottomSheet.newInstance(
            title,
            subtitle,
            actionText,
            actionTextColor,
            choices,
            selectedPosition,
            objectMapper
        ).apply {
            // The listener is set on the instance before show, so the callback is present when the
            // sheet appears.
            this.selectedPositionListener = selectedPositionListener
        }.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "SINGLE_CHOICE_STRINGS_BOTTOM_SHEET"
    }
}

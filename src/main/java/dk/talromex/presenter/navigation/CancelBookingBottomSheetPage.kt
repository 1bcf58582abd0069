/*
 * Shows the cancel-booking bottom sheet on the activity's fragment manager under a fixed private
 * tag. The texts, button color, ride departure time and fee-table switch pass straight through to
 * the sheet, and the JSON mapper is handed over with them.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.view.bottomsheetwidgets.CancelBookingBottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

class CancelBookingBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {
    companion object {
        private const val TAG = "CANCEL_BOOKING_BOTTOM_SHEET"
    }

    /**
     * Every text defaults to empty and the button to green; only enableCancellationFeeTable and
     * rideDepartAt must be given.
     */
    fun go(
        title: String = "",
        subtitle: String = "",
        placeholder: String = "",
        actionText: String = "",
        actionColor: AbstractButton.Color = AbstractButton.Color.GREEN,
        actionListener: ((String) -> Unit)? = null,
        message: String = "",
        enableCancellationFeeTable: Boolean,
        rideDepartAt: BackendDateTime,
    ) {
        // The listener is wrapped so the sheet can hand back a nullable text while callers always
        // receive a non-null string, with null turned into an empty string.
        CancelBookingBottomSheet.newInstance(
            title = title,

            placeholder = placeholder,
            actionText = actionText,
            actionColor = actionColor,
            actionListener = actionListener?.let { listener -> { text: String? -> listener(text.orEmpty()) } },
            message = message,
            enableCancellationFeeTable = enableCancellationFeeTable,
            rideDepartAt = rideDepartAt,
            objectMapper = objectMapper,
        ).show(activity.supportFragmentManager, TAG)
    }

}

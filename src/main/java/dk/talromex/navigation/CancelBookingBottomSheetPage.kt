/*
 * Shows the cancel-booking bottom sheet on the injected activity, passing the caller's texts,
 * button color, result callback, fee-table switch and departure time together with the injected
 * ObjectMapper.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity as AppActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.view.bottomsheetwidgets.CancelBookingBottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

class CancelBookingBottomSheetPage @Inject constructor(
    private val activity: AppActivity,
    private val objectMapper: ObjectMapper
) {

    /**
     * Only enableCancellationFeeTable and rideDepartAt have no defaults; actionListener receives a
     * nullable String from the sheet.
     */
    fun go(
        title: String = "", placeholder: String = "", actionText: String = "",
        actionColor: AbstractButton.Color = AbstractButton.Color.BLUE,
        actionListener: ((String?) -> Unit)? = null, message: String = "",
        enableCancellationFeeTable: Boolean, rideDepartAt: BackendDateTime
    ) {
        CancelBookingBottomSheet.newInstance(
            title,
            placeholder,
            actionText,
            actionColor,
            actionListener,
            message,
            enableCancellationFeeTable,
            rideDepartAt,
            objectMapper
        ).show(activity.supportFragmentManager, TAG)
    }

    /**
     * Tag under which each new sheet is added to the activity's fragment manager.
     */
    companion object {
        private const val TAG = "CANCEL_BOOKING_BOTTOM_SHEET"
    }
}

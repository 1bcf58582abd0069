package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.CancelBookingBottomSheet: the cancellation message field,
 * its button and, when enabled, the cancellation fee table for the ride's departure.
 */
class CancelBookingBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<CancelBookingBottomSheetPresenter.View>() {

    private var placeholder: String = ""
    private var fixedButtonText: String = ""
    private var fixedButtonColor: AbstractButton.Color = AbstractButton.Color.BLUE
    private var message: String = ""
    private var enableCancellationFeeTable: Boolean = false

    /**
     * Departure of the ride; the fee table row is picked from its distance to now.
     */
    lateinit var rideDepartAt: BackendDateTime

    fun setPlaceholder(placeholder: String) {
        this.placeholder = placeholder
    }

    fun setFixedButtonText(fixedButtonText: String) {
        this.fixedButtonText = fixedButtonText
    }

    fun setFixedButtonColor(fixedButtonColor: AbstractButton.Color) {
        this.fixedButtonColor = fixedButtonColor
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setEnableCancellationFeeTable(enableCancellationFeeTable: Boolean) {
        this.enableCancellationFeeTable = enableCancellationFeeTable
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents(
            fixedButtonText,
            fixedButtonColor,
            placeholder,
            message,
            // The table compares with the device's local time, so the departure is shown in the
            // system zone.
            rideDepartAt.toLocalizedDateTime(),
            enableCancellationFeeTable,
        )
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(
            buttonText: String,
            buttonColor: AbstractButton.Color,
            placeholder: String,
            message: String,
            rideDepartAt: LocalizedDateTime,
            enableCancellationFeeTable: Boolean,
        )
    }
}

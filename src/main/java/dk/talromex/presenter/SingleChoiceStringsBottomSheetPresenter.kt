/*
 * Holds the choices and the picked position, redraws the list on each resume and each pick, and
 * reports the position to the caller's listener just before dismissing. Whether a tap alone closes
 * the sheet depends on the action text kept by the base class; with a button, the sheet closes
 * only through onActionClicked.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.SingleChoiceStringsBottomSheet. Works like
 * SingleChoiceItemsBottomSheetPresenter, with plain strings as choices.
 */
class SingleChoiceStringsBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<SingleChoiceStringsBottomSheetPresenter.View>() {

    private var stringChoices: List<String> = emptyList()
    /**
     * -1 until the caller or a tap sets it; it is handed to the view and the listener unchanged.
     */
    private var selectedPosition = -1
    private var selectedPositionListener: ((Int) -> Unit)? = null

    fun setStringChoices(stringChoices: List<String>) {
        this.stringChoices = stringChoices
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun setSelectedPositionListener(selectedPositionListener: (Int) -> Unit) {
        this.selectedPositionListener = selectedPositionListener
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showContents()
    }

    private fun showContents() {
        view?.showContents(stringChoices, selectedPosition)
    }

    fun onPositionSelected(selectedPosition: Int) {
        // The new position is stored and redrawn first, so the check moves even when the sheet
        // stays open waiting for its button.
        this.selectedPosition = selectedPosition
        showContents()
        // Without an action button there is nothing to confirm with, so the pick closes the sheet.
        if (actionText.isBlank()) {
            closeWithSelectedPosition()
        }
    }

    fun onActionClicked() {
        closeWithSelectedPosition()
    }

    private fun closeWithSelectedPosition() {
        // With an action button and no tap, this reports the position set by the caller, which may
        // still be -1.
        selectedPositionListener?.invoke(selectedPosition)
        view?.dismiss()
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(stringChoices: List<String>, selectedPosition: Int)
        fun dismiss()
    }
}

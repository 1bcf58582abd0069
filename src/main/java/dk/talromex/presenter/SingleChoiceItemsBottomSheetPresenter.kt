/*
 * Shows single-choice items in a bottom sheet and hands the chosen position to a listener. A
 * selection redraws the list with the new position. If actionText is blank, the sheet closes at
 * once; otherwise the user confirms through onActionClicked. Here the listener is called before
 * dismiss rather than from onDismiss.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.domain.model.SingleChoiceItem
import javax.inject.Inject

class SingleChoiceItemsBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<SingleChoiceItemsBottomSheetPresenter.View>() {

    /**
     * -1 means nothing is selected yet, so onActionClicked before any pick passes -1 to the
     * listener.
     */
    var selectedPosition = -1
    lateinit var selectedPositionListener: (Int) -> Unit
    var choices = listOf<SingleChoiceItem>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showContents()
    }

    private fun showContents() {
        view?.showContents(choices, selectedPosition)
    }

    fun onPositionSelected(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Redrawing lets the view mark the new position while the sheet stays open for
        // confirmation.
        showContents()
        if (actionText.isBlank()) {//without an action text there is nothing to confirm with, so close on selection
            closeWithSelectedPosition()
        }
    }

    fun onActionClicked() {
        closeWithSelectedPosition()
    }

    private fun closeWithSelectedPosition() {
        selectedPositionListener.invoke(selectedPosition)
        view?.dismiss()
    }


    interface View : BottomSheetPresenter.View {
        fun showContents(choices: List<SingleChoiceItem>, selectedPosition: Int)
        fun dismiss()
    }
}

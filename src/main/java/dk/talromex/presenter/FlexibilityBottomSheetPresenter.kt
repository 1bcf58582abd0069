/*
 * Offers flexibility levels in a bottom sheet, and whenever the sheet is dismissed it reports the
 * stored level to the listener.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class FlexibilityBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<FlexibilityBottomSheetPresenter.View>() {

    /**
     * -1 until a level is picked, and it is passed to the listener as is if the sheet closes
     * without a pick.
     */
    var selectedFlexibility = -1
    lateinit var flexibilityChangedListener: (Int) -> Unit

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showContents()
    }

    private fun showContents() {
        // The range 0..4 gives the five choices 0, 1, 2, 3 and 4.
        view?.showContents((0..4).toList(), selectedFlexibility)
    }


    fun onFlexibilityChanged(flexibility: Int) {
        selectedFlexibility = flexibility
        view?.dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        flexibilityChangedListener.invoke(selectedFlexibility)
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(flexibilities: List<Int>, selectedFlexibility: Int)
        fun dismiss()
    }
}

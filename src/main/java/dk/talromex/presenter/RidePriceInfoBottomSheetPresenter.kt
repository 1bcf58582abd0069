package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.HandleFee
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.RidePriceInfoBottomSheet: explains the ride price, with the
 * handling fee part only when there is a fee.
 */
class RidePriceInfoBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<RidePriceInfoBottomSheetPresenter.View>() {

    private var handleFee: HandleFee? = null

    fun setHandleFee(handleFee: HandleFee?) {
        this.handleFee = handleFee
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showBody(handleFee)
    }

    interface View : BottomSheetPresenter.View {
        fun showBody(handleFee: HandleFee?)
    }
}

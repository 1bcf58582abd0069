/*
 * Each resume lets the base presenter show the top bar and both action buttons, then asks the view
 * to fill in its fixed body; the presenter keeps no state of its own.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.RideBookingPaymentInfoBottomSheet, whose texts all come
 * from L10n.
 */
class RideBookingPaymentInfoBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<RideBookingPaymentInfoBottomSheetPresenter.View>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents()
    }

    interface View : BottomSheetPresenter.View {
        fun showContents()
    }
}

package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.RentalAdEditPricingDynamicPricingBottomSheet, shown before
 * the owner turns dynamic (seasonal) pricing off: its texts come from L10n, the action is the
 * caller's confirmation.
 */
class RentalAdEditPricingDynamicPricingBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<RentalAdEditPricingDynamicPricingBottomSheetPresenter.View>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents()
    }

    interface View : BottomSheetPresenter.View {
        fun showContents()
    }
}

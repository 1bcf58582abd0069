package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.PeriodPricingExamplesBottomSheet: what a rental ad costs
 * for example periods (one row per period and price).
 */
class PeriodPricingExamplesBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<PeriodPricingExamplesBottomSheetPresenter.View>() {

    var periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample> = emptyList()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents(periodPricingExamples)
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>)
    }
}

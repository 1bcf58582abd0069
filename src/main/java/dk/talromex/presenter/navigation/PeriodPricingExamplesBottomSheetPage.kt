/*
 * Shows the period pricing examples bottom sheet on the injected activity. go builds a
 * PeriodPricingExamplesBottomSheet from the examples and the ObjectMapper the caller passes in. It
 * then shows the sheet through the activity's supportFragmentManager under TAG.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.view.bottomsheetwidgets.PeriodPricingExamplesBottomSheet
import javax.inject.Inject

class PeriodPricingExamplesBottomSheetPage @Inject constructor(private val activity: AppCompatActivity) {
    companion object {
        /**
         * Fixed tag under which the sheet is added, so the fragment manager can look it up by this
         * name.
         */
        private const val TAG = "PERIOD_PRICING_EXAMPLES_BOTTOM_SHEET"
    }

    fun go(
        periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>,
        objectMapper: ObjectMapper,
    ) {
        PeriodPricingExamplesBottomSheet
            .newInstance(
                periodPricingExamples = periodPricingExamples,
                objectMapper = objectMapper,
            ).show(activity.supportFragmentManager, TAG)
    }
}

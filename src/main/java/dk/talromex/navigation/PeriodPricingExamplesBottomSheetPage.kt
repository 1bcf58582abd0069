/*
 * Shows the period-pricing examples bottom sheet on the injected activity; unlike the other sheet
 * pages here, the ObjectMapper comes in with each call instead of being injected.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity as AppActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.view.bottomsheetwidgets.PeriodPricingExamplesBottomSheet
import javax.inject.Inject

class PeriodPricingExamplesBottomSheetPage @Inject constructor(
    private val activity: AppActivity
) {

    fun go(
        periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>,
        objectMapper: ObjectMapper
    ) {
        // Each call adds a new sheet under TAG.
        PeriodPricingExamplesBottomSheet.newInstance(
            periodPricingExamples,
            objectMapper
        ).show(activity.supportFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "PERIOD_PRICING_EXAMPLES_BOTTOM_SHEET"
    }
}

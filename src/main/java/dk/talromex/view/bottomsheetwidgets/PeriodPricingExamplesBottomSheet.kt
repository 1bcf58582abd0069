/*
 * Shows example rental periods and their prices. The examples travel as one JSON string in the
 * fragment arguments. setupArgs parses them into the presenter, and showContents builds one
 * LabelRightCell row per example in the code-built column.
 */
package dk.talromex.view.bottomsheetwidgets

import android.view.ViewGroup
import android.widget.LinearLayout
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.presenter.PeriodPricingExamplesBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.LabelRightCell

/**
 * Bottom sheet listing example rental periods of a rental ad with their price (period on the
 * left, price on the right).
 */
@AndroidEntryPoint(BottomSheet::class)
class PeriodPricingExamplesBottomSheet :
    Hilt_PeriodPricingExamplesBottomSheet<
            CodeBuiltInnerContentsBinding<LinearLayout>,
            PeriodPricingExamplesBottomSheetPresenter,
            PeriodPricingExamplesBottomSheetPresenter.View,
            >(),
    PeriodPricingExamplesBottomSheetPresenter.View {

    override fun inflateInnerContentsBinding() =
        CodeBuiltInnerContentsBinding.column(fragmentBinding.innerContentsLayoutContainer)

    override fun setupArgs() {
        super.setupArgs()
        // readValue takes the list's element type from the property's declared type. A missing key
        // throws IllegalArgumentException through requireNotNull.
        presenter.periodPricingExamples =
            objectMapper.readValue(requireNotNull(requireArguments().getString(ARG_PERIOD_PRICING_EXAMPLES)))
    }

    override fun showContents(periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>) {
        val column = innerContentsBinding.root
        // Old rows are removed first, so a second call replaces the rows instead of adding
        // duplicates; an empty list leaves an empty column.
        column.removeAllViews()
        periodPricingExamples.forEach { example ->
            column.addView(
                LabelRightCell(requireContext()).apply {
                    setTitle(example.period)
                    setValue(example.value)
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    companion object {
        private const val ARG_PERIOD_PRICING_EXAMPLES = "ARG_PERIOD_PRICING_EXAMPLES"

        fun newInstance(
            periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>,
            objectMapper: ObjectMapper,
        ) = PeriodPricingExamplesBottomSheet().apply {
            arguments = BottomSheet.prepareArgs(title = L10n.RentalAd.Owner.Pricing.PeriodPricing.BottomSheet.title).apply {
                // As a string in the arguments, the list is restored with the fragment when it is
                // recreated, and setupArgs parses it again.
                putString(ARG_PERIOD_PRICING_EXAMPLES, objectMapper.writeValueAsString(periodPricingExamples))
            }
        }
    }
}

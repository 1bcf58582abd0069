/*
 * Shows three fixed heading and text pairs from L10n, each as a SectionTitle row followed by a
 * TextCell row. The sheet reads nothing from its arguments beyond what BottomSheet reads. The
 * caller's title, action text and action style go in through prepareArgs, while the action
 * listener is set straight on the instance.
 */
package dk.talromex.view.bottomsheetwidgets

import android.view.ViewGroup
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.presenter.RentalAdEditPricingDynamicPricingBottomSheetPresenter
import dk.talromex.utils.L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet as SeasonalPricingSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.SectionTitle
import dk.talromex.view.widget.component.TextCell
import dk.talromex.view.widget.component.color.TextColor

/**
 * Bottom sheet that explains what dynamic (seasonal) pricing does for the owner (personalised
 * rates, higher earnings, saved time) before it is turned off; the action confirms.
 */
@AndroidEntryPoint(BottomSheet::class)
class RentalAdEditPricingDynamicPricingBottomSheet :
    Hilt_RentalAdEditPricingDynamicPricingBottomSheet<
            CodeBuiltInnerContentsBinding<LinearLayout>,
            RentalAdEditPricingDynamicPricingBottomSheetPresenter,
            RentalAdEditPricingDynamicPricingBottomSheetPresenter.View,
            >(),
    RentalAdEditPricingDynamicPricingBottomSheetPresenter.View {

    override fun inflateInnerContentsBinding() =
        CodeBuiltInnerContentsBinding.column(fragmentBinding.innerContentsLayoutContainer)

    override fun showContents() {
        val column = innerContentsBinding.root
        // Clearing first means a repeated call rebuilds the same six rows instead of doubling
        // them.
        column.removeAllViews()
        // The order here is the order on screen: each heading sits directly above its body.
        listOf(
            SeasonalPricingSheet.PersonaliseRates.title to SeasonalPricingSheet.PersonaliseRates.body,
            SeasonalPricingSheet.MaximiseEarnings.title to SeasonalPricingSheet.MaximiseEarnings.body,
            SeasonalPricingSheet.SaveTime.title to SeasonalPricingSheet.SaveTime.body,
        ).forEach { (title, body) ->
            column.addView(SectionTitle(requireContext()).apply { setText(title) }, rowLayoutParams())
            column.addView(TextCell(requireContext()).apply { text = body }, rowLayoutParams())
        }
    }

    /**
     * Each row gets a new params object, because every added view keeps the one it is given.
     */
    private fun rowLayoutParams() =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    companion object {
        fun newInstance(
            title: String,
            actionText: String,
            actionTextColor: TextColor,
            actionListener: (() -> Unit)?,
        ) = RentalAdEditPricingDynamicPricingBottomSheet().apply {
            // The action colour is turned into a button style here, so only the title, text and
            // style are saved with the sheet.
            arguments = BottomSheet.prepareArgs(
                title = title,
                actionText = actionText,
                actionStyle = actionTextColor.toButtonCellStyle(),
            )
            // Lambdas cannot go into the arguments, so a recreated sheet has no action listener.
            this.actionListener = actionListener
        }
    }
}

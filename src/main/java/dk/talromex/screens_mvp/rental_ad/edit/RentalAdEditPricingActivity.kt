/*
 * Renders and edits a rental ad's pricing: a daily price slider over a list of price options, a
 * price alert driven by index ranges, a dynamic pricing switch, and read-only extra kilometer and
 * fee texts. The presenter owns the screen state; showContents draws a full contents snapshot, and
 * the listeners registered in onCreate pass user changes back to the presenter. The slider's title
 * mapper also restyles the price alert, so the alert, title colour and tint track whichever step
 * the slider shows. onCreate must run setupListeners before any contents arrive, because both the
 * mapper and the click handlers read the presenter state lazily.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenContents
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R as R_2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.utils.extensions.maxTwoDigitsPresentation
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.databinding.ActivityRentalAdEditPricingInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.color.TitleColor

/**
 * The generic base activity is parameterised with this screen's args, contents, binding, presenter
 * and view types, and it supplies presenter, innerContentsBinding, innerContentsLayoutContainer
 * and actionButton.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdEditPricingActivity : Hilt_RentalAdEditPricingActivity<
    RentalAdEditPricingScreenArgs,
    RentalAdEditPricingScreenContents,
    ActivityRentalAdEditPricingInnerContentsBinding,
    RentalAdEditPricingPresenter,
    RentalAdEditPricingScreenView>(), RentalAdEditPricingScreenView {

    override val argsClass: Class<RentalAdEditPricingScreenArgs> = RentalAdEditPricingScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalAdEditPricingScreenContents>, which Jackson needs to deserialize the
     * nested contents type despite erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditPricingScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditPricingScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL
    override val screenLoadingStateType: ScreenLoadingStateType = ScreenLoadingStateType(
        ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
        ScreenLoadingStateType.UpdatingStyle.SPINNER_ONLY_IF_NOT_UPDATING
    )

    override fun inflateInnerContentsBinding(): ActivityRentalAdEditPricingInnerContentsBinding {
        // Passing true attaches the inflated views straight into innerContentsLayoutContainer, so
        // nothing else adds them.
        return ActivityRentalAdEditPricingInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The content reloads only for this request code with RESULT_OK; any other result leaves
        // the screen unchanged after the super call.
        if (requestCode == 3552 && resultCode == Activity.RESULT_OK) {
            presenter.reloadContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are wired once here and read the presenter state when they fire, not at
        // registration.
        setupListeners()

        innerContentsBinding.dynamicPricingNoticeCellTurnedOff.setTitle(L10n.RentalAd.Owner.Pricing.SeasonalPricing.AlertOff.title)
        innerContentsBinding.dynamicPricingNoticeCellTurnedOff.setContent(L10n.RentalAd.Owner.Pricing.SeasonalPricing.AlertOff.body)
        innerContentsBinding.dynamicPricingNoticeCellCustomRates.setContent(L10n.RentalAd.Owner.Pricing.SeasonalPricing.AlertCustomRates.text(L10n.App.name))
        actionButton.setTitle(L10n.Shared.save)
    }

    private fun setupListeners() {
        // The slider calls this to label a step; as a side effect it refreshes the alert for that
        // index. For index 3 the title is priceOptions[3] formatted as currency, and with no
        // contents yet it returns an empty string without touching the alert.
        innerContentsBinding.priceSliderCell.stepIndexToTitleMapper = { index ->
            val priceFormatted = presenter.state.contentsOrNull()?.let { contents ->
                updatePriceAlert(index)
                CurrencyUtils.format(contents.rentalAdEditPricing.priceOptions[index])
            }.orEmpty()
            priceFormatted
        }

        // Each step change reports only the index; the presenter maps it to a price.
        innerContentsBinding.priceSliderCell.onStepIndexChangedListener = { index -> presenter.onDailyPriceChanged(index) }
        // Moves the slider, animated, to the suggested index; when priceSuggestions is null the
        // click does nothing.
        innerContentsBinding.recommendedPriceButtonCell.setOnClickListener {
            val contents = presenter.state.requireContents()
            contents.rentalAdEditPricing.priceSuggestions?.let {
                innerContentsBinding.priceSliderCell.setStepIndex(it.recommendedPriceIndex, animate = true)
            }
        }
        // Unchecking snaps the switch back to on, yet the presenter is still called with false for
        // that event.
        innerContentsBinding.dynamicPricingSwitchCell.setCheckedChangeListener { checked ->
            // We don't allow the user to turn dynamic pricing off, once it's on.
            if (!checked) {
                // untoggle the switch
                innerContentsBinding.dynamicPricingSwitchCell.setChecked(true, animate = true)
            }
            presenter.onDynamicPricingChecked(checked)
        }
        innerContentsBinding.dynamicPriceEditPercentages.setOnClickListener {
            presenter.onDynamicPricingEditPercentagesClicked()
        }
        innerContentsBinding.periodPricingSectionTitle.setQuestionMarkClickListener {
            presenter.onPeriodPricingQuestionMarkClicked()
        }
    }

    /**
     * Chooses the first alert range whose inclusive fromIndex..toIndex contains the index. With
     * ranges 0..2 and 2..5, index 2 matches the first. The same range colour then sets the notice
     * highlight, the slider title colour and the progress tint. Each when is an expression with no
     * else, so a new colour value must be mapped in all three.
     */
    private fun updatePriceAlert(priceIndex: Int) {
        val priceSuggestions = presenter.state.requireContents().rentalAdEditPricing.priceSuggestions
        val currentAlertRange = priceSuggestions?.alertRanges?.firstOrNull { range ->
            priceIndex in range.fromIndex..range.toIndex
        }

        if (currentAlertRange != null) {
            innerContentsBinding.priceAlertNoticeCell.setTitle(currentAlertRange.title)
            innerContentsBinding.priceAlertNoticeCell.setContent(currentAlertRange.description)
            innerContentsBinding.priceAlertNoticeCell.setHighlightMode(
                when (currentAlertRange.color) {
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GREEN -> HighlightMode.GREEN
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.ORANGE -> HighlightMode.WARNING
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.BLUE -> HighlightMode.NORMAL
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GRAY -> HighlightMode.GRAY
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.RED -> HighlightMode.ERROR
                }
            )
            innerContentsBinding.priceSliderCell.setTitleColor(
                when (currentAlertRange.color) {
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GREEN -> TitleColor.GREEN_60
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.ORANGE -> TitleColor.YELLOW_80
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.BLUE -> TitleColor.BLUE_60
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GRAY -> TitleColor.GRAY_100
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.RED -> TitleColor.RED_80
                }
            )
            innerContentsBinding.priceSliderCell.progressTint = (
                when (currentAlertRange.color) {
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GREEN -> R_2.color.gm_green60
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.ORANGE -> R_2.color.gm_yellow60
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.BLUE -> R_2.color.gm_blue60
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.GRAY -> R_2.color.gm_gray100
                    RentalAdEditPricing.PriceSuggestions.AlertRange.Color.RED -> R_2.color.gm_red60
                }
            )
            // The recommended price button is shown only when the matched range asks for it.
            innerContentsBinding.recommendedPriceButtonCell.isVisible = currentAlertRange.showUseRecommended
            innerContentsBinding.priceAlertNoticeCell.isVisible = true
        } else {
            // With no suggestions or no matching range, the slider falls back to green styling and
            // both the notice and the button are hidden.
            innerContentsBinding.priceSliderCell.setTitleColor(TitleColor.GREEN_60)
            innerContentsBinding.priceSliderCell.progressTint = R_2.color.gm_green60
            innerContentsBinding.priceAlertNoticeCell.isVisible = false
            innerContentsBinding.recommendedPriceButtonCell.isVisible = false
        }
    }

    override fun showContents(contents: RentalAdEditPricingScreenContents) {
        super.showContents(contents)

        // The step is the index of the first option equal to the saved daily price.
        val selectedPriceIndex = contents.rentalAdEditPricing.priceOptions.indexOfFirst { it == contents.updateRentalAdEditPricing.dailyPrice }
        // The step count is set before the step index so that the index refers to the new list of
        // options.
        innerContentsBinding.priceSliderCell.setNumSteps(contents.rentalAdEditPricing.priceOptions.size, animate = false)
        innerContentsBinding.priceSliderCell.setStepIndex(selectedPriceIndex, animate = false)
        // The alert is styled here for the initial step in addition to whenever the mapper runs.
        updatePriceAlert(selectedPriceIndex)

        // The dynamic pricing section title, switch and footer appear only when the backend
        // supplies dynamicPricing.
        val dynamicPricingVisibility = if (contents.rentalAdEditPricing.dynamicPricing == null) GONE else VISIBLE
        innerContentsBinding.dynamicPricingSectionTitle.isVisible = dynamicPricingVisibility == VISIBLE
        innerContentsBinding.dynamicPricingSwitchCell.isVisible = dynamicPricingVisibility == VISIBLE
        innerContentsBinding.dynamicPricingTextCell.isVisible = dynamicPricingVisibility == VISIBLE
        innerContentsBinding.dynamicPricingSwitchCell.setChecked(contents.updateRentalAdEditPricing.dynamicPricingEnabled, animate = true)
        // These three flags split on the enabled state. For example, with dynamicPricing present,
        // enabled and customRates false, only the edit percentages cell shows; with enabled false,
        // only the turned-off notice shows.
        innerContentsBinding.dynamicPriceEditPercentages.isVisible = contents.rentalAdEditPricing.dynamicPricing != null && contents.updateRentalAdEditPricing.dynamicPricingEnabled
        innerContentsBinding.dynamicPricingNoticeCellTurnedOff.isVisible = contents.rentalAdEditPricing.dynamicPricing != null && !contents.updateRentalAdEditPricing.dynamicPricingEnabled
        innerContentsBinding.dynamicPricingNoticeCellCustomRates.isVisible = contents.rentalAdEditPricing.dynamicPricing != null && contents.updateRentalAdEditPricing.dynamicPricingEnabled && contents.rentalAdEditPricing.dynamicPricing?.customRates == true

        innerContentsBinding.dynamicPricingTextCell.setText(L10n.RentalAd.Owner.Pricing.SeasonalPricing.footer)
        innerContentsBinding.periodPricingExplanationTextCell.setText(L10n.RentalAd.Owner.Pricing.PeriodPricing.explanation(L10n.App.name))

        // first throws NoSuchElementException when no entry equals the saved extra kilometer
        // price.
        val selectedExtraKilometerPrice = contents.rentalAdEditPricing.extraKilometerPrices.first { it == contents.updateRentalAdEditPricing.extraKilometerPrice }
        innerContentsBinding.extraKilometerFormCell.setText(CurrencyUtils.format(selectedExtraKilometerPrice))
        // The click listener is set again on each render, replacing the previous one.
        innerContentsBinding.extraKilometerFormCell.setOnClickListener { presenter.onExtraMileageClicked() }
        // The included mileage gets thousands separators, while the excess rate uses its plain
        // toString.
        innerContentsBinding.extraKilometerSectionFooter.setText(
            L10n.RentalAd.Owner.Pricing.ExtraKilometer.footer(
                contents.rentalAdEditPricing.includedMileagePerDay.toStringWithThousandsSeparator(),
                contents.rentalAdEditPricing.excessMileageKilometerRate.toString()
            )
        )
        // The fee text combines the app name with the fee percentage formatted by
        // maxTwoDigitsPresentation.
        innerContentsBinding.feeTextCell.setText(
            L10n.RentalAd.Owner.Pricing.Fee.explanation(
                L10n.App.name,
                contents.rentalAdEditPricing.feePercentage.maxTwoDigitsPresentation()
            )
        )
    }
}

/*
 * Runs a modal screen for editing a rental ad's six dynamic pricing rates (low and high season,
 * each split into weekday, weekend and holiday) with stepper cells. onCreate attaches one listener
 * per stepper, plus one for the FAQ cell, and each forwards user input to the presenter.
 * showContents redraws every cell from the contents object it receives, choosing colours and texts
 * by whether user rates are being cleared. Closing through finish reports a cancelled result,
 * while finishWithResult reports success to the caller.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicScreenContents
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicScreenView
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityRentalAdEditPricingEditDynamicInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.StepperCell
import dk.talromex.view.widget.component.color.TextColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdEditPricingEditDynamicActivity : Hilt_RentalAdEditPricingEditDynamicActivity<RentalAdEditPricingEditDynamicScreenArgs,
        RentalAdEditPricingEditDynamicScreenContents,
        ActivityRentalAdEditPricingEditDynamicInnerContentsBinding,
        RentalAdEditPricingEditDynamicPresenter,
        RentalAdEditPricingEditDynamicScreenView>(),
    RentalAdEditPricingEditDynamicScreenView {

    override val argsClass = RentalAdEditPricingEditDynamicScreenArgs::class.java
    /**
     * A Jackson TypeReference keeps the full generic
     * ScreenState<RentalAdEditPricingEditDynamicScreenContents> type at runtime, which a plain
     * class literal would lose to erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdEditPricingEditDynamicScreenContents>>() {}

    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding() =
        ActivityRentalAdEditPricingEditDynamicInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * Listeners are attached once here; showContents only changes values, colours and texts, so it
     * never adds them again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupListeners()

        // The reset cell's text takes the app name as a format argument, as do some of the notice
        // texts below.
        innerContentsBinding.resetButtonCell.setText(L10n.RentalAd.Owner.Pricing.DynamicPricing.ButtonCell.title(L10n.App.name))

        actionButton.setTitle(L10n.RentalAd.Owner.Pricing.DynamicPricing.Cta.title)
    }

    /**
     * Any close that does not go through finishWithResult is reported to the caller as cancelled.
     */
    override fun finish() {
        setResult(Activity.RESULT_CANCELED)
        super.finish()
    }

    /**
     * This calls super.finish() directly to skip the override above, which would otherwise replace
     * RESULT_OK with RESULT_CANCELED.
     */
    override fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun showContents(contents: RentalAdEditPricingEditDynamicScreenContents) {
        super.showContents(contents)

        // When clearUserRates is true, the reset cell is gray and has no click listener, the
        // notice is green with the "using our rates" texts, and the stepper titles are black;
        // otherwise the reset cell is blue and clickable, the notice is a warning with the
        // custom-rates texts, and the titles are orange.
        val highlightGreen = contents.updateRentalAdEditPricingEditDynamic.clearUserRates

        innerContentsBinding.resetButtonCell.setTextColor(if (highlightGreen) TextColor.GRAY_70 else TextColor.BLUE_60)

        // Passing null removes a listener set by an earlier call, so the reset cell stops
        // responding once clearUserRates becomes true.
        innerContentsBinding.resetButtonCell.setOnClickListener(if (highlightGreen) null else View.OnClickListener { presenter.onResetRatesClicked() })

        innerContentsBinding.customPriceNoticeCell.setHighlightMode(if (highlightGreen) HighlightMode.GREEN else HighlightMode.WARNING)
        innerContentsBinding.customPriceNoticeCell.title =
            if (highlightGreen) L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.UsingOurRates.title(L10n.App.name)
            else L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.CustomRates.title
        innerContentsBinding.customPriceNoticeCell.body =
            if (highlightGreen) L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.UsingOurRates.description
            else L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.CustomRates.description(L10n.App.name)

        val titleColor = if (highlightGreen) StepperCell.TextColor.BLACK else StepperCell.TextColor.ORANGE

        // Every stepper gets the same min, max and step from rentalAdEditPricingEditDynamic, while
        // its value comes from the matching field of userRates; for example, a lowWeekday of 10
        // shows the title "10%" and is passed to updateStep as 10.
        innerContentsBinding.lowSeasonWeekday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.lowSeasonWeekday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.lowSeasonWeekday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.lowSeasonWeekday.title = "${contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekday}%"
        innerContentsBinding.lowSeasonWeekday.setTitleColor(titleColor)
        innerContentsBinding.lowSeasonWeekday.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekday, true)

        // This block repeats the pattern above for the low-season weekend rate.
        innerContentsBinding.lowSeasonWeekend.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.lowSeasonWeekend.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.lowSeasonWeekend.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.lowSeasonWeekend.title = "${contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekend}%"
        innerContentsBinding.lowSeasonWeekend.setTitleColor(titleColor)
        innerContentsBinding.lowSeasonWeekend.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekend, true)

        // This block repeats the pattern for the low-season holiday rate.
        innerContentsBinding.lowSeasonHoliday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.lowSeasonHoliday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.lowSeasonHoliday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.lowSeasonHoliday.title = "${contents.updateRentalAdEditPricingEditDynamic.userRates.lowHoliday}%"
        innerContentsBinding.lowSeasonHoliday.setTitleColor(titleColor)
        innerContentsBinding.lowSeasonHoliday.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.lowHoliday, true)

        // The three high-season steppers follow the same pattern, using the high fields of
        // userRates.
        innerContentsBinding.highSeasonWeekday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.highSeasonWeekday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.highSeasonWeekday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.highSeasonWeekday.title = "${contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekday}%"
        innerContentsBinding.highSeasonWeekday.setTitleColor(titleColor)
        innerContentsBinding.highSeasonWeekday.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekday, true)

        innerContentsBinding.highSeasonWeekend.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.highSeasonWeekend.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.highSeasonWeekend.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.highSeasonWeekend.title = "${contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekend}%"
        innerContentsBinding.highSeasonWeekend.setTitleColor(titleColor)
        innerContentsBinding.highSeasonWeekend.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekend, true)

        innerContentsBinding.highSeasonHoliday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.highSeasonHoliday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.highSeasonHoliday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.highSeasonHoliday.title = "${contents.updateRentalAdEditPricingEditDynamic.userRates.highHoliday}%"
        innerContentsBinding.highSeasonHoliday.setTitleColor(titleColor)
        innerContentsBinding.highSeasonHoliday.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.highHoliday, true)
    }

    /**
     * Each stepper reports its new count to its own presenter handler, and the FAQ cell reports
     * clicks to the presenter. Nothing here changes the view; titles and colours only change when
     * showContents runs again.
     */
    private fun setupListeners() {
        innerContentsBinding.lowSeasonWeekday.setCountChangedListener { presenter.onLowWeekdayChanged(it) }
        innerContentsBinding.lowSeasonWeekend.setCountChangedListener { presenter.onLowWeekendChanged(it) }
        innerContentsBinding.lowSeasonHoliday.setCountChangedListener { presenter.onLowHolidayChanged(it) }
        innerContentsBinding.highSeasonWeekday.setCountChangedListener { presenter.onHighWeekdayChanged(it) }
        innerContentsBinding.highSeasonWeekend.setCountChangedListener { presenter.onHighWeekendChanged(it) }
        innerContentsBinding.highSeasonHoliday.setCountChangedListener { presenter.onHighHolidayChanged(it) }
        innerContentsBinding.faqButtonCell.setOnClickListener { presenter.onFaqButtonClicked() }
    }
}

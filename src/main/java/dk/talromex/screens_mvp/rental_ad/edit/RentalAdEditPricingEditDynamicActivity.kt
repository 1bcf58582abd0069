/*
 * Modal screen for editing six dynamic-pricing percentage rates: weekday, weekend and holiday
 * rates for both low and high season. Each call to showContents sets every stepper's bounds and
 * step from the pricing limits and shows the current user rate. Stepper changes, reset taps and
 * FAQ taps go to the presenter. When clearUserRates is set, the reset cell is disabled, the notice
 * turns green and says the app's own rates are in use, and the stepper titles turn black.
 * Otherwise the notice warns about custom rates and the titles turn orange. Closing the screen
 * reports a cancel unless finishWithResult is used.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityRentalAdEditPricingEditDynamicInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.StepperCell

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdEditPricingEditDynamicActivity: Hilt_RentalAdEditPricingEditDynamicActivity<RentalAdEditPricingEditDynamicScreenArgs, RentalAdEditPricingEditDynamicScreenContents, ActivityRentalAdEditPricingEditDynamicInnerContentsBinding, RentalAdEditPricingEditDynamicPresenter, RentalAdEditPricingEditDynamicScreenView>(
), RentalAdEditPricingEditDynamicScreenView {

    override val argsClass: Class<RentalAdEditPricingEditDynamicScreenArgs> = RentalAdEditPricingEditDynamicScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type of the screen state at runtime, which a
     * class literal would lose to erasure. This lets Jackson read the state back with this
     * screen's contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditPricingEditDynamicScreenContents>> = object : TypeReference<ScreenState<RentalAdEditPricingEditDynamicScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityRentalAdEditPricingEditDynamicInnerContentsBinding {
        // Passing true attaches the inflated layout to the container right away, so the caller
        // does not add it itself.
        return ActivityRentalAdEditPricingEditDynamicInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: RentalAdEditPricingEditDynamicScreenContents) {
        // The base class handles the shared contents first, and then this screen's own cells are
        // updated.
        super.showContents(contents)

        val clearUserRates = contents.updateRentalAdEditPricingEditDynamic.clearUserRates

        // Besides disabling the cell, the listener is removed when clearUserRates is set, so a tap
        // cannot ask for a reset while no user rates are in place.
        innerContentsBinding.resetButtonCell.setEnabled(!clearUserRates)
        innerContentsBinding.resetButtonCell.setOnClickListener(if (clearUserRates) {
            null
        } else {
            View.OnClickListener {
                presenter.onResetRatesClicked()
            }
        })

        innerContentsBinding.customPriceNoticeCell.setHighlightMode(if (clearUserRates) HighlightMode.GREEN else HighlightMode.WARNING)
        innerContentsBinding.customPriceNoticeCell.setTitle(if (clearUserRates) {
            L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.UsingOurRates.title(companyName = L10n.App.name)
        } else {
            L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.CustomRates.title
        })
        innerContentsBinding.customPriceNoticeCell.setContent(if (clearUserRates) {
            L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.UsingOurRates.description
        } else {
            L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.CustomRates.description(companyName = L10n.App.name)
        })

        // Orange marks rates that the user set, and black marks rates that come from the app.
        val color = if (clearUserRates) StepperCell.TextColor.BLACK else StepperCell.TextColor.ORANGE

        // The bounds and step are set before updateStep, so each stepper has the current limits
        // when its value is applied. The title shows the raw rate with a percent sign, so a rate
        // of 15 reads "15%".
        innerContentsBinding.lowSeasonWeekday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.lowSeasonWeekday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.lowSeasonWeekday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.lowSeasonWeekday.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekday}%")
        innerContentsBinding.lowSeasonWeekday.setTitleColor(color)
        innerContentsBinding.lowSeasonWeekday.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekday, true)

        innerContentsBinding.lowSeasonWeekend.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.lowSeasonWeekend.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.lowSeasonWeekend.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.lowSeasonWeekend.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekend}%")
        innerContentsBinding.lowSeasonWeekend.setTitleColor(color)
        innerContentsBinding.lowSeasonWeekend.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekend, true)

        innerContentsBinding.lowSeasonHoliday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.lowSeasonHoliday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.lowSeasonHoliday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.lowSeasonHoliday.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.lowHoliday}%")
        innerContentsBinding.lowSeasonHoliday.setTitleColor(color)
        innerContentsBinding.lowSeasonHoliday.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.lowHoliday, true)

        // The high-season steppers use the same minimum, maximum and step as the low-season ones;
        // only the user rate they show differs.
        innerContentsBinding.highSeasonWeekday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.highSeasonWeekday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.highSeasonWeekday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.highSeasonWeekday.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekday}%")
        innerContentsBinding.highSeasonWeekday.setTitleColor(color)
        innerContentsBinding.highSeasonWeekday.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekday, true)

        innerContentsBinding.highSeasonWeekend.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.highSeasonWeekend.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.highSeasonWeekend.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.highSeasonWeekend.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekend}%")
        innerContentsBinding.highSeasonWeekend.setTitleColor(color)
        innerContentsBinding.highSeasonWeekend.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.highWeekend, true)

        innerContentsBinding.highSeasonHoliday.min = contents.rentalAdEditPricingEditDynamic.minimumRate
        innerContentsBinding.highSeasonHoliday.max = contents.rentalAdEditPricingEditDynamic.maximumRate
        innerContentsBinding.highSeasonHoliday.stepSize = contents.rentalAdEditPricingEditDynamic.step
        innerContentsBinding.highSeasonHoliday.setTitle("${contents.updateRentalAdEditPricingEditDynamic.userRates.highHoliday}%")
        innerContentsBinding.highSeasonHoliday.setTitleColor(color)
        innerContentsBinding.highSeasonHoliday.updateStep(contents.updateRentalAdEditPricingEditDynamic.userRates.highHoliday, true)
    }

    /**
     * Each stepper sends its new count to the presenter callback for its own season and day type.
     * Because showContents never touches these listeners, they are registered once and stay in
     * place across redraws.
     */
    private fun setupListeners() {
        innerContentsBinding.lowSeasonWeekday.setCountChangedListener {
            presenter.onLowWeekdayChanged(it)
        }
        innerContentsBinding.lowSeasonWeekend.setCountChangedListener {
            presenter.onLowWeekendChanged(it)
        }
        innerContentsBinding.lowSeasonHoliday.setCountChangedListener {
            presenter.onLowHolidayChanged(it)
        }
        innerContentsBinding.highSeasonWeekday.setCountChangedListener {
            presenter.onHighWeekdayChanged(it)
        }
        innerContentsBinding.highSeasonWeekend.setCountChangedListener {
            presenter.onHighWeekendChanged(it)
        }
        innerContentsBinding.highSeasonHoliday.setCountChangedListener {
            presenter.onHighHolidayChanged(it)
        }
        innerContentsBinding.faqButtonCell.setOnClickListener {
            presenter.onFaqButtonClicked()
        }
    }

    /**
     * Any plain finish, such as back or the toolbar close, reports RESULT_CANCELED to the caller.
     */
    override fun finish() {
        setResult(RESULT_CANCELED)
        super.finish()
    }

    /**
     * This calls super.finish directly instead of the override above, so RESULT_OK is not
     * overwritten by RESULT_CANCELED.
     */
    override fun finishWithResult() {
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are set once at creation and are not set again in showContents.
        setupListeners()

        // The reset text and the action button title do not depend on the contents, so they are
        // set once here. showContents only changes the reset cell's enabled state and its
        // listener.
        innerContentsBinding.resetButtonCell.setText(
            L10n.RentalAd.Owner.Pricing.DynamicPricing.ButtonCell.title(companyName = L10n.App.name)
        )

        actionButton.setTitle(L10n.RentalAd.Owner.Pricing.DynamicPricing.Cta.title)
    }
}

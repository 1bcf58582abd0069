/*
 * Renders a rental booking's price breakdown on a modal screen. showContents hands the
 * RentalBookingOrderSummary in the screen contents to a fixed sequence of private show helpers,
 * each filling one cell or section of innerContentsBinding with L10n texts and amounts formatted
 * by CurrencyUtils. Most helpers also decide whether their cell is visible, using a flag, a
 * nullable field or an amount from the summary. The extra equipment cell also depends on a feature
 * flag read through featureFlagProvider. The rental period, mileage, service fee and total cells
 * have no visibility logic of their own.
 */
package dk.talromex.screens.rental.booking

import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.isVisible

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.RentalBookingOrderSummary
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.databinding.ActivityRentalBookingOrderSummaryInnerContentsBinding
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.utils.extensions.getLocalizedCountryFromISO

import javax.inject.Inject

/**
 * Naming ScreenActivity in the annotation makes Hilt generate
 * Hilt_RentalBookingOrderSummaryActivity as the superclass, and the five type arguments are passed
 * through to it.
 */
@AndroidEntryPoint(ScreenActivity::class)
class RentalBookingOrderSummaryActivity :
    Hilt_RentalBookingOrderSummaryActivity<
        RentalBookingOrderSummaryScreenArgs,
        RentalBookingOrderSummaryScreenContents,
        ActivityRentalBookingOrderSummaryInnerContentsBinding,
        RentalBookingOrderSummaryPresenter,
        RentalBookingOrderSummaryScreenView,
    >(),
    RentalBookingOrderSummaryScreenView {

    override val argsClass = RentalBookingOrderSummaryScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass lets Jackson keep the full generic type
     * ScreenState<RentalBookingOrderSummaryScreenContents>, which a plain class literal would
     * erase.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalBookingOrderSummaryScreenContents>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * attachToParent is true, so the inflated layout is added to innerContentsLayoutContainer at
     * inflate time.
     */
    override fun inflateInnerContentsBinding() =
        ActivityRentalBookingOrderSummaryInnerContentsBinding
            .inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalBookingOrderSummaryScreenContents) {
        // super runs first, so the base screen handles the contents before the price cells are
        // filled.
        super.showContents(contents)

        // Inside this block, bare names such as currency and total resolve to properties of the
        // summary.
        with(contents.rentalBookingOrderSummary) {
            showEditedPrices(isEdition, editedPrices)
            showRentalPeriod(currency, rentalPeriod, rentalPeriodPrice)
            showLongTermDiscount(currency, longTermDiscount)
            showMileage(currency, freeKilometers, extraKilometers, mileagePrice)
            showExtraEquipment(currency, extraEquipmentPrice)
            // Comparing with true turns excessReduced into a plain Boolean, so a null value hides
            // the excess reduction cell.
            showExcessReduction(currency, excessReduced == true, excessReductionPrice, excessReductionDailyRate)
            showExtraDriver(currency, extraDriver, extraDriverPrice, extraDriverDailyRate)
            showAbroad(currency, abroad, abroadInsurancePrice, greenCardInsuranceCovered, nonGreenCardAbroadCountries)
            showServiceFee(currency, serviceFee)
            showCoupon(currency, couponCode, couponDiscount)
            showPoints(currency, pointsAmount, pointsDiscount)
            showTotal(currency, total)
            showEarnablePoints(earnablePointsValue, currency)
        }
    }

    /**
     * The value is bound as Money in the booking currency even when it is hidden. The view shows
     * only for amounts strictly above zero, so zero and negative values hide it.
     */
    private fun showEarnablePoints(earnablePointsValue: Float, currency: String) {
        with(innerContentsBinding.viewEarnablePointsViewBinding.root) {
            this.bind(
                Money(
                    amount = Money.Amount.fromFloatValue(earnablePointsValue),
                    currency = currency,
                ),
            )
            this.isVisible = earnablePointsValue > 0f
        }
    }

    /**
     * The section needs both an edition and non-null editedPrices. Its title, three price cells
     * and footer are always shown or hidden together. These cells use the one-argument
     * CurrencyUtils.format, with no booking currency passed.
     */
    private fun showEditedPrices(isEdition: Boolean, editedPrices: RentalBookingOrderSummary.EditedPrices?) {
        if (isEdition && editedPrices != null) {
            innerContentsBinding.editedPricesOriginalBookingCell.setValue(CurrencyUtils.format(editedPrices.originalPrice))
            innerContentsBinding.editedPricesUpdatedBookingCell.setValue(CurrencyUtils.format(editedPrices.updatedPrice))
            innerContentsBinding.editedPricesPriceDifferenceCell.setValue(CurrencyUtils.format(editedPrices.differencePrice))

            innerContentsBinding.editedPricesSectionTitle.isVisible = true
            innerContentsBinding.editedPricesOriginalBookingCell.isVisible = true
            innerContentsBinding.editedPricesUpdatedBookingCell.isVisible = true
            innerContentsBinding.editedPricesPriceDifferenceCell.isVisible = true
            innerContentsBinding.editedPricesSectionFooter.isVisible = true
        } else {
            innerContentsBinding.editedPricesSectionTitle.isVisible = false
            innerContentsBinding.editedPricesOriginalBookingCell.isVisible = false
            innerContentsBinding.editedPricesUpdatedBookingCell.isVisible = false
            innerContentsBinding.editedPricesPriceDifferenceCell.isVisible = false
            innerContentsBinding.editedPricesSectionFooter.isVisible = false
        }
    }

    private fun showRentalPeriod(currency: String, rentalPeriod: RentalBookingOrderSummary.RentalPeriod, rentalPeriodPrice: Float) {
        with(innerContentsBinding.rentalPeriodCell) {
            // This brings the extension functions toPresentationString, toLocalizedDateTime and
            // toBackendDate into scope for the title and subtitle below.
            with(LegacyDateAndTimeFormattingExtensions) {
                setTitle(
                    L10n.Rental.Booking.PriceDetails.Period.title(
                        BackendDateTime.durationBetween(
                            rentalPeriod.fromDateTime,
                            rentalPeriod.toDateTime,
                        ).toPresentationString(),
                    ),
                )
                // Both ends are converted to localized date-times and then cut to dates, so the
                // subtitle shows no times. The title shows the duration between the same two
                // instants.
                setSubtitle(
                    L10n.Rental.Booking.PriceDetails.Period.description(
                        rentalPeriod.fromDateTime.toLocalizedDateTime().toBackendDate().toPresentationString(),
                        rentalPeriod.toDateTime.toLocalizedDateTime().toBackendDate().toPresentationString(),
                    ),
                )
            }
            setValue(CurrencyUtils.format(rentalPeriodPrice, currency))
        }
    }

    private fun showLongTermDiscount(currency: String, longTermDiscount: Float) {
        innerContentsBinding.longTermDiscountCell.setValue(CurrencyUtils.format(longTermDiscount, currency))
        // Only an exact 0f hides the cell, so any nonzero discount is shown, negative values
        // included.
        innerContentsBinding.longTermDiscountCell.isVisible = longTermDiscount != 0f
    }

    private fun showPoints(currency: String, pointsAmount: Int, pointsDiscount: Float) {
        with(innerContentsBinding.pointsCell) {
            setTitle(L10n.Rental.Detail.Points.title(L10n.App.name))
            setSubtitle(L10n.Rental.Detail.Points.subtitle(pointsAmount.toStringWithThousandsSeparator()))
            setValue(CurrencyUtils.format(pointsDiscount, currency))
            // Visibility follows the points count, not the discount. For example, 1500 points with
            // a 0 discount still shows the cell, and its subtitle shows the count with thousands
            // separators.
            isVisible = pointsAmount > 0
        }
    }

    private fun showMileage(currency: String, freeKilometers: Int, extraKilometers: Int, mileagePrice: Float) {
        with(innerContentsBinding.mileageCell) {
            // The title shows the sum of free and extra kilometers. For example, 200 free and 100
            // extra give "300", and the subtitle lists 200 and 100 separately.
            setTitle(L10n.Rental.Booking.PriceDetails.ExtraMileage.title((freeKilometers + extraKilometers).toString()))
            setSubtitle(L10n.Rental.Booking.PriceDetails.ExtraMileage.description(freeKilometers.toString(), extraKilometers.toString()))
            setValue(CurrencyUtils.format(mileagePrice, currency))
        }
    }

    private fun showServiceFee(currency: String, serviceFee: Float) {
        // This cell has no visibility logic, so it keeps whatever visibility the layout gives it.
        innerContentsBinding.serviceFeeCell.setTitle(L10n.Rental.Booking.PriceDetails.feeTitle(L10n.App.name))
        innerContentsBinding.serviceFeeCell.setValue(CurrencyUtils.format(serviceFee, currency))
    }

    private fun showTotal(currency: String, total: Float) {
        innerContentsBinding.totalPriceCell.setValue(CurrencyUtils.format(total, currency))
    }

    private fun showCoupon(currency: String, couponCode: String?, couponDiscount: Float) {
        innerContentsBinding.couponCell.setSubtitle(L10n.Rental.Booking.PriceDetails.Coupon.description(couponCode ?: ""))
        innerContentsBinding.couponCell.setValue(CurrencyUtils.format(couponDiscount, currency))
        // Visibility depends only on whether couponCode is null. The empty-string fallback above
        // is used only to build the subtitle of a cell that is then hidden.
        innerContentsBinding.couponCell.isVisible = couponCode != null
    }

    private fun showAbroad(currency: String, abroad: Boolean, abroadInsurancePrice: Float, greenCardInsuranceCovered: Boolean, nonGreenCardAbroadCountries: List<String>) {
        // When green-card cover applies, the subtitle is a fixed text. Otherwise each ISO code in
        // nonGreenCardAbroadCountries is localized and joined with joinToString's default ", ", so
        // two codes yield two country names separated by a comma.
        if (greenCardInsuranceCovered) {
            innerContentsBinding.abroadCell.setSubtitle(L10n.Rental.Booking.PriceDetails.Abroad.Description.greenCard)
        } else {
            innerContentsBinding.abroadCell.setSubtitle(
                L10n.Rental.Booking.PriceDetails.Abroad.Description.noGreenCard(
                    nonGreenCardAbroadCountries.map { countryCode ->
                        countryCode.getLocalizedCountryFromISO()
                    }.joinToString(),
                ),
            )
        }
        innerContentsBinding.abroadCell.setValue(CurrencyUtils.format(abroadInsurancePrice, currency))
        // The subtitle and price are set even when abroad is false; only this flag controls
        // whether the cell is visible.
        innerContentsBinding.abroadCell.isVisible = abroad
    }

    private fun showExtraDriver(currency: String, extraDriver: Boolean, extraDriverPrice: Float, extraDriverDailyRate: Float) {
        // The subtitle shows the daily rate, and the value shows the total extra driver price,
        // both in the booking currency.
        innerContentsBinding.extraDriverCell.setSubtitle(L10n.Rental.Booking.PriceDetails.ExtraDriver.description(CurrencyUtils.format(extraDriverDailyRate, currency)))
        innerContentsBinding.extraDriverCell.setValue(CurrencyUtils.format(extraDriverPrice, currency))
        innerContentsBinding.extraDriverCell.isVisible = extraDriver
    }

    private fun showExcessReduction(currency: String, excessReduced: Boolean, excessReductionPrice: Float, excessReductionDailyRate: Float) {
        // As with the extra driver, the daily rate goes into the subtitle and the total into the
        // value. The cell is shown only when excess reduction was chosen.
        innerContentsBinding.excessReductionCell.setSubtitle(L10n.Rental.Booking.PriceDetails.ExcessReduction.description(CurrencyUtils.format(excessReductionDailyRate, currency)))
        innerContentsBinding.excessReductionCell.setValue(CurrencyUtils.format(excessReductionPrice, currency))
        innerContentsBinding.excessReductionCell.isVisible = excessReduced
    }

    private fun showExtraEquipment(currency: String, extraEquipmentPrice: Float?) {
        // The feature flag must be enabled and the price must be non-null. If either fails, the
        // cell is hidden and its previously set value stays in place.
        if (featureFlagProvider.isFeatureEnabled(FeatureFlag.EXTRA_EQUIPMENT) && extraEquipmentPrice != null) {
            innerContentsBinding.extraEquipmentCell.setValue(CurrencyUtils.format(extraEquipmentPrice, currency))
            innerContentsBinding.extraEquipmentCell.isVisible = true
        } else {
            innerContentsBinding.extraEquipmentCell.isVisible = false
        }
    }
}

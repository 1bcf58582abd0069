/*
 * Drives the ride booking screen. On the first resume it fetches route data for the ride and the
 * chosen pickup and dropoff, shows it, and then fetches pricing for the bottom summary. Edits to
 * seat price, seat count and message update the held state, which either triggers a new pricing
 * request or refreshes the proceed button. Proceeding either opens the payment page with the
 * current selections or scrolls to the message field. rideId, matchedPickup and matchedDropoff
 * must be assigned before the first resume, and every handler that reads rideBookingRouteData
 * throws if the route data load has not yet succeeded.
 */
package dk.talromex.presenter

import okhttp3.HttpUrl.Companion.toHttpUrl
import android.text.TextUtils
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.presenter.navigation.RideBookingPaymentPage
import dk.talromex.presenter.navigation.RideOrderDetailPage
import javax.inject.Inject

class RideBookingDetailsPresenter @Inject constructor(
    private val rideBookingPaymentPage: RideBookingPaymentPage,
    private val rideOrderDetailPage: RideOrderDetailPage
) : LegacyBasePresenter<RideBookingDetailsPresenter.View>() {

    /**
     * Sent to both backend calls and the payment page, so it must be assigned before the first
     * resume.
     */
    var rideId: Long = -1L
    var matchedPickup: MatchedPickup? = null
    var matchedDropoff: MatchedDropoff? = null

    /**
     * Makes load run once per presenter instance rather than on every resume.
     */
    private var initialized: Boolean = false
    private lateinit var rideBookingRouteData: RideBookingRouteData
    private var earnablePointsValueAmount = 0F
    private var currency = ""
    private var seatsCount = 1
    private var message: String = ""

    /**
     * Built anew on each access, so it always carries the current seat price and seat count. It
     * reads the lateinit route data, so it throws if accessed before load succeeds.
     */
    private val buildRideBookingPricingConditions: RideBookingPricingConditions get() =
            RideBookingPricingConditions(
                rideId,
                null,
                rideBookingRouteData.pricePerSeat.amount.floatValue,
                seatsCount
            )

    interface View : LegacyBasePresenter.View {
        fun finish()
        fun showContents(
            rideBookingRouteData: RideBookingRouteData,
            matchedPickup: MatchedPickup?,
            matchedDropoff: MatchedDropoff?
        )

        fun showLoading()
        fun hideLoading()
        fun showLoadingError()
        fun setProceedEnabled(enabled: Boolean)
        fun showPartialRouteInformation()

        fun showPricePerSeat(
            pricePerSeat: Money,
            priceSettings: RideBookingRouteData.PriceSettings,
            isPriceEditable: Boolean,
            hasLegPricing: Boolean
        )

        fun scrollToMessageView()
        fun toggleBottomSummaryLoading(loading: Boolean)
        fun updateRidePricing(ridePricing: RidePricing)
    }

    override fun resume(view: View) {
        super.resume(view)

        // The flag is set right after load starts, not when it finishes, so a later resume does
        // not reload even if the request failed.
        if (!initialized) {
            load()
            initialized = true
        }
    }

    private fun updateProceedButton() {
        // Proceed is enabled unless a note is required and the message is empty. For example,
        // isNoteRequired true with message "" disables it, and "hi" enables it.
        view?.setProceedEnabled(!rideBookingRouteData.isNoteRequired || !TextUtils.isEmpty(message))
    }

    fun load() {
        view?.apply {
            showLoading()
            // Proceed stays off while route data is being fetched.
            setProceedEnabled(false)
        }

        Backend.getRideBookingRouteData(rideId, matchedPickup, matchedDropoff) { response ->
            when (response) {
                is Response.Success -> {
                    // Stored before updateProceedButton and showContents because both read it.
                    rideBookingRouteData = response.result
                    updateProceedButton()
                    showContents()
                }
                is Response.Failure -> {
                    // On failure the route data stays uninitialized, so later handlers that read
                    // it would throw.
                    showLoadingError()
                }
            }
        }
    }

    fun showContents() {
        view?.apply {
            hideLoading()
            showContents(rideBookingRouteData, matchedPickup, matchedDropoff)

        }

        // Pricing is requested only after contents are shown, because it needs the loaded seat
        // price.
        updateRideBookingOverviewDetails()
    }

    private fun showLoadingError() {
        view?.showLoadingError()
    }

    fun onClickProceed() {
        view?.also {view ->
            if (rideBookingRouteData.isNoteRequired && TextUtils.isEmpty(message)) {
                view.scrollToMessageView()
            } else {
                // toHttpUrl throws IllegalArgumentException if either terms URL string is not a
                // valid http or https URL.
                rideBookingPaymentPage.go(
                    rideId = rideId,
                    fromWaypointId = rideBookingRouteData.fromWaypointId,
                    toWaypointId = rideBookingRouteData.toWaypointId,
                    matchedPickup = matchedPickup,
                    matchedDropoff = matchedDropoff,
                    seats = seatsCount,
                    seatPrice = rideBookingRouteData.pricePerSeat.amount.floatValue,
                    message = message,
                    generalTermsUrl = rideBookingRouteData.generalTermsUrl.toString().toHttpUrl(),
                    privacyPolicyUrl = rideBookingRouteData.privacyPolicyUrl.toString().toHttpUrl()
                )
            }
        }
    }

    fun onMessageTextChanged(text: String) {
        this.message = text
        updateProceedButton()
    }

    /**
     * Called while the price is still being adjusted. It only updates the local price and redraws
     * it, without a pricing request. Updates that do not change the integer value are skipped.
     */
    fun onSeatPriceChanging(seatPrice: Int) {
        if (seatPrice != rideBookingRouteData.pricePerSeat.amount.intValue) {
            rideBookingRouteData =
                rideBookingRouteData.copy(pricePerSeat = rideBookingRouteData.pricePerSeat.copy(
                    amount = Money.Amount.fromIntValue(seatPrice)
                ))

            view?.showPricePerSeat(
                pricePerSeat = rideBookingRouteData.pricePerSeat,
                priceSettings = rideBookingRouteData.priceSettings,
                isPriceEditable = rideBookingRouteData.isPriceEditable,
                hasLegPricing = rideBookingRouteData.hasLegPricing
            )
        }
    }

    /**
     * Handles the final price: it stores the price and always re-prices, even when the value is
     * unchanged.
     */
    fun onSeatPriceChanged(seatPrice: Int) {
        rideBookingRouteData =
            rideBookingRouteData.copy(pricePerSeat = rideBookingRouteData.pricePerSeat.copy(
                amount = Money.Amount.fromIntValue(seatPrice)
            ))

        updateRideBookingOverviewDetails()
    }

    fun onSeatsChanged(seatsCount: Int) {
        // Ignores repeated identical counts, so the same selection does not send duplicate pricing
        // requests.
        if (seatsCount != this.seatsCount) {
            this.seatsCount = seatsCount

            updateRideBookingOverviewDetails()
        }
    }

    private fun updateRideBookingOverviewDetails() {
        // Only the failure branch below turns this indicator off.
        view?.toggleBottomSummaryLoading(true)

        Backend.getRidePricing(buildRideBookingPricingConditions) { response ->
            when (response) {
                is Response.Success -> {
                    currency = response.result.currencyCode
                    // A missing points value is stored as 0, so the detail page still gets a Money
                    // value.
                    earnablePointsValueAmount = response.result.earnablePointsValueAmount ?: 0F
                    view?.updateRidePricing(response.result)
                }
                is Response.Failure -> view?.toggleBottomSummaryLoading(false)
            }
        }
    }

    fun onClickBottomSummary() {
        // Built from the currency and points of the last successful pricing response. The
        // conditions are rebuilt with the current price and seats.
        val earnablePointsValue = Money(
            amount = Money.Amount.fromFloatValue(earnablePointsValueAmount),
            currency = currency
        )
        rideOrderDetailPage.go(buildRideBookingPricingConditions, earnablePointsValue)
    }
}

/*
 * Shows a booking's price breakdown. The caller sets conditions and earnablePointsValue before
 * resume. Each resume shows loading, starts a pricing request for those conditions and renders the
 * earnable points. A successful response renders the ride line, then the card fee and coupon when
 * applied, then the total.
 */
package dk.talromex.presenter

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import javax.inject.Inject

class RideOrderDetailPresenter @Inject constructor() : LegacyBasePresenter<RideOrderDetailPresenter.View>() {

    interface View : LegacyBasePresenter.View {
        fun showLoading()
        fun hideLoading()
        fun showLoadingError()
        fun renderRide(price: Float, currencyCode: String, seatsCount: Int)
        fun renderCoupon(couponCode: String, couponAmount: Float, currencyCode: String)
        fun renderServiceFee(serviceFee: Float, currencyCode: String)
        fun renderTotalAmount(totalAmount: Float, currencyCode: String)
        fun renderEarnablePoints(earnablePointsValue: Money)
    }

    /**
     * Like earnablePointsValue, it must be assigned before resume, or the first access throws.
     */
    lateinit var conditions: RideBookingPricingConditions

    lateinit var earnablePointsValue: Money

    override fun resume(view: View) {
        super.resume(view)

        this.view?.showLoading()

        fetchPricingDetails()

        // Rendered straight from the value passed in, without waiting for the pricing response.
        view.renderEarnablePoints(earnablePointsValue)
    }

    private fun fetchPricingDetails() {
        Backend.getRidePricing(conditions) { result ->

            if (result is Response.Success) {
                view?.also { view ->
                    val pricing = result.result

                    view.hideLoading()

                    // The ride line shows the requested total from conditions, not a value from
                    // the response.
                    view.renderRide(conditions.totalPrice, pricing.currencyCode, conditions.seatsCount)

                    if (pricing.isCardFeeApplied) {
                        view.renderServiceFee(pricing.cardFeeAmount, pricing.currencyCode)
                    }

                    if (pricing.isCouponApplied) {
                        // requireNotNull throws IllegalArgumentException if the response reports a
                        // coupon but conditions carry no couponCode. A missing discount is shown
                        // as 0.
                        view.renderCoupon(requireNotNull(conditions.couponCode), pricing.discountAmount ?: 0f, pricing.currencyCode)
                    }

                    view.renderTotalAmount(pricing.priceAmount, pricing.currencyCode)
                }
            } else if (result is Response.Failure) {
                // The loading indicator is not hidden on this path.
                view?.showLoadingError()
            }
        }
    }
}

/*
 * Shows a ride booking's price breakdown: ride price, an optional coupon and service fee, the
 * total, and the points that can be earned. A caller builds the launch Intent with getIntent,
 * which stores the pricing conditions and the points value as JSON strings. onPreparePresenter
 * decodes them with the ObjectMapper and hands them to the presenter. The presenter then drives
 * this activity through its View interface: it switches between the loading, error and content
 * states and fills each cell through the render methods.
 */
package dk.talromex.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.databinding.ActivityRideOrderDetailBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.RideOrderDetailPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.base.LegacyBaseActivity
import dk.talromex.view.widget.LegacySpinnerView

@AndroidEntryPoint(LegacyBaseActivity::class)
class RideOrderDetailActivity :
    Hilt_RideOrderDetailActivity<ActivityRideOrderDetailBinding, RideOrderDetailPresenter, RideOrderDetailPresenter.View>(),
    RideOrderDetailPresenter.View {

    companion object {
        /**
         * Both extras hold JSON text, not parcelables, so the reading side has to decode them with
         * an ObjectMapper that matches the writer's.
         */
        private const val EXTRA_CONDITIONS = "EXTRA_CONDITIONS"
        private const val EXTRA_EARNABLE_POINTS_VALUE = "EXTRA_EARNABLE_POINTS_VALUE"

        fun getIntent(
            context: Context,
            conditions: RideBookingPricingConditions,
            earnablePointsValue: Money,
            objectMapper: ObjectMapper
        ): Intent {
            val intent = Intent(context, RideOrderDetailActivity::class.java)

            // Each value is written as a JSON string, and onPreparePresenter is where it is read
            // back.
            intent.putExtra(EXTRA_CONDITIONS, objectMapper.writeValueAsString(conditions))
            intent.putExtra(EXTRA_EARNABLE_POINTS_VALUE, objectMapper.writeValueAsString(earnablePointsValue))

            return intent
        }
    }

    override fun hideLoading() {
        innerContentsBinding.content.visibility = View.VISIBLE
        // The content fades in from the alpha 0 that showLoading or showLoadingError left behind.
        innerContentsBinding.content.animate().alpha(1f).start()
        innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.STOPPED)
        innerContentsBinding.spinnerView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareActionBar(true)
    }

    override fun onPreparePresenter() {
        super.onPreparePresenter()
        // requireNotNull throws IllegalArgumentException when the activity was started without the
        // extras from getIntent. readValue infers its target type from the presenter property that
        // receives the result.
        presenter.conditions = objectMapper.readValue(requireNotNull(intent.getStringExtra(EXTRA_CONDITIONS)))
        presenter.earnablePointsValue =
            objectMapper.readValue(requireNotNull(intent.getStringExtra(EXTRA_EARNABLE_POINTS_VALUE)))
    }

    override fun renderCoupon(couponCode: String, couponAmount: Float, currencyCode: String) {
        innerContentsBinding.couponCell.setSubtitle(L10n.Ride.Booking.PriceDetails.Coupon.description(couponCode))
        innerContentsBinding.couponCell.setValue(
            CurrencyUtils.format(
                number = -1f * couponAmount,
                currencyCode = currencyCode
            )
        )

        innerContentsBinding.couponCell.visibility = View.VISIBLE
    }

    override fun renderEarnablePoints(earnablePointsValue: Money) {
        innerContentsBinding.earnablePointsViewBinding.root.bind(earnablePointsValue)
        // bind runs every time, but the view is shown only when the amount is above zero. A zero
        // or negative value hides it.
        innerContentsBinding.earnablePointsViewBinding.root.visibility =
            if (earnablePointsValue.amount.floatValue > 0f) View.VISIBLE else View.GONE
    }

    override fun renderRide(price: Float, currencyCode: String, seatsCount: Int) {
        innerContentsBinding.ridePriceCell.setValue(
            CurrencyUtils.format(
                number = price,
                currencyCode = currencyCode
            )
        )

        // The seat-count subtitle is set only for two or more seats. With one seat the cell keeps
        // whatever subtitle it already has.
        if (seatsCount > 1) {
            innerContentsBinding.ridePriceCell.setSubtitle(
                L10n.Ride.Booking.PriceDetails.Ride.description(seatsCount.toString())
            )
        }
    }

    override fun renderServiceFee(serviceFee: Float, currencyCode: String) {
        innerContentsBinding.creditCardCell.setValue(
            CurrencyUtils.format(
                number = serviceFee,
                currencyCode = currencyCode
            )
        )

        // Only the coupon and service-fee cells are made visible here, and only once they are
        // rendered. The ride price and total rows are never shown or hidden in this activity.
        innerContentsBinding.creditCardCell.visibility = View.VISIBLE
    }

    override fun renderTotalAmount(totalAmount: Float, currencyCode: String) {
        innerContentsBinding.totalAmountCell.setValue(
            CurrencyUtils.format(
                number = totalAmount,
                currencyCode = currencyCode
            )
        )
    }

    override fun selfInject() {
        // Hilt (@AndroidEntryPoint) injects the fields
    }

    override fun showLoading() {
        innerContentsBinding.content.visibility = View.GONE
        innerContentsBinding.content.alpha = 0f
        innerContentsBinding.spinnerView.visibility = View.VISIBLE
        innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.LOADING)
        innerContentsBinding.spinnerView.animate()
    }

    override fun showLoadingError() {
        innerContentsBinding.content.visibility = View.GONE
        // The content is hidden at alpha 0 just as in showLoading, so a later hideLoading fades it
        // back in the same way.
        innerContentsBinding.content.alpha = 0f
        innerContentsBinding.spinnerView.visibility = View.VISIBLE
        innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.LOADING_ERROR)
    }

    /**
     * This binding backs innerContentsBinding, which every render and loading method writes to.
     */
    override fun inflateInnerContentsBinding(): ActivityRideOrderDetailBinding =
        ActivityRideOrderDetailBinding.inflate(layoutInflater)
}

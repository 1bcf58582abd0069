/*
 * Android screen where a rider confirms payment for booking seats on a ride. A caller builds the
 * launch Intent with getIntent, which stores ids, the seat count, the seat price and the message
 * as plain extras and writes the matched pickup, matched dropoff and both URLs as JSON strings
 * through an ObjectMapper. onPreparePresenter reads those extras back into the presenter's fields.
 * User actions are forwarded to the presenter, which updates the screen through the View callbacks
 * implemented here (showContents, showCoupon, showOrderSummary and the loading states). The coupon
 * code comes back through onActivityResult, keyed by REQUEST_CODE_APPLY_COUPON.
 */
package dk.talromex.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideBookingPaymentContents
import dk.talromex.backend.model.legacy.ride.Ride
import dk.talromex.databinding.ActivityRideBookingPaymentBinding
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.RideBookingPaymentPresenter
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.showPopupMenu
import dk.talromex.view.base.LegacyBaseActivity
import dk.talromex.view.bottomsheetwidgets.RideBookingPaymentInfoBottomSheet
import dk.talromex.view.widget.LegacySpinnerView
import okhttp3.HttpUrl
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject

/**
 * Hilt generates Hilt_RideBookingPaymentActivity on top of LegacyBaseActivity, and the activity
 * also acts as the presenter's View, so each View callback below is an entry point for the
 * presenter.
 */
@AndroidEntryPoint(LegacyBaseActivity::class)
class RideBookingPaymentActivity : Hilt_RideBookingPaymentActivity<ActivityRideBookingPaymentBinding, RideBookingPaymentPresenter, RideBookingPaymentPresenter.View>(),
    RideBookingPaymentPresenter.View {

    @Inject
    internal lateinit var getCurrentUserInteractor: GetCurrentUserInteractor

    companion object {
        private const val RIDE_BOOKING_PAYMENT_INFO_BOTTOM_SHEET_TAG = "RideBookingPaymentInfoBottomSheet"
        /**
         * getIntent writes these keys and onPreparePresenter reads them. A key renamed on only one
         * side makes the read fall back to its default or to null.
         */
        private const val EXTRA_RIDE_ID = "EXTRA_RIDE_ID"
        private const val EXTRA_MATCHED_PICKUP = "EXTRA_MATCHED_PICKUP"
        private const val EXTRA_MATCHED_DROPOFF = "EXTRA_MATCHED_DROPOFF"
        private const val EXTRA_FROM_WAYPOINT_ID = "EXTRA_FROM_WAYPOINT_ID"
        private const val EXTRA_TO_WAYPOINT_ID = "EXTRA_TO_WAYPOINT_ID"
        private const val EXTRA_SEATS = "EXTRA_SEATS"
        private const val EXTRA_SEAT_PRICE = "EXTRA_SEAT_PRICE"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_GENERAL_TERMS_URL = "EXTRA_GENERAL_TERMS_URL"
        private const val EXTRA_PRIVACY_POLICY_URL = "EXTRA_PRIVACY_POLICY_URL"

        /**
         * Public so other code can use it. onActivityResult handles a result only when it carries
         * this request code together with RESULT_OK.
         */
        const val REQUEST_CODE_APPLY_COUPON = 1
        fun getIntent(
            context: Context,
            rideId: Long,
            fromWaypointId: Long?,
            toWaypointId: Long?,
            matchedPickup: MatchedPickup?,
            matchedDropoff: MatchedDropoff?,
            seats: Int,
            seatPrice: Float,
            message: String,
            generalTermsUrl: HttpUrl,
            privacyPolicyUrl: HttpUrl,
            objectMapper: ObjectMapper,
        ) = Intent(context, RideBookingPaymentActivity::class.java).apply {
            putExtra(EXTRA_RIDE_ID, rideId)
            // A Long? argument picks the Serializable overload of putExtra, so a null id is stored
            // as a null extra. That is why onPreparePresenter reads these ids with
            // getSerializableExtra and a Long? cast instead of getLongExtra.
            putExtra(EXTRA_FROM_WAYPOINT_ID, fromWaypointId)
            putExtra(EXTRA_TO_WAYPOINT_ID, toWaypointId)
            // The domain objects travel as JSON strings, not Parcelables. A null pickup or dropoff
            // writes no extra at all, and the reader then leaves the presenter field unset.
            matchedPickup?.let {
                putExtra(EXTRA_MATCHED_PICKUP, objectMapper.writeValueAsString(it))
            }
            matchedDropoff?.let {
                putExtra(EXTRA_MATCHED_DROPOFF, objectMapper.writeValueAsString(it))
            }
            putExtra(EXTRA_SEATS, seats)
            putExtra(EXTRA_SEAT_PRICE, seatPrice)
            putExtra(EXTRA_MESSAGE, message)
            // Both URLs are always written, so onPreparePresenter wraps their reads in
            // requireNotNull. An Intent not built here throws IllegalArgumentException there.
            putExtra(EXTRA_GENERAL_TERMS_URL, objectMapper.writeValueAsString(generalTermsUrl))
            putExtra(EXTRA_PRIVACY_POLICY_URL, objectMapper.writeValueAsString(privacyPolicyUrl))
        }
    }

    override fun selfInject() {
        // Hilt (@AndroidEntryPoint) injects the fields
    }

    override fun inflateInnerContentsBinding() = ActivityRideBookingPaymentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareActionBar(replaceDefaultNavigationIcon = false)

        // Every click goes straight to the presenter. The activity keeps no booking state of its
        // own.
        innerContentsBinding.addPaymentCardCell.setOnClickListener { presenter.onAddPaymentCard() }
        innerContentsBinding.usePaymentCardCell.setOnClickListener { presenter.onUsePaymentCard() }
        innerContentsBinding.applyCouponCodeCell.setOnClickListener { presenter.onApplyCouponCode() }
        // Any change to the checked state is forwarded as a removal, not only unchecking.
        // showCoupon sets this cell checked whenever a coupon is shown.
        innerContentsBinding.usedCouponCodeCell.setCheckedChangeListener { presenter.onRemoveCouponCode() }
        // The footer text is localized with the app name inserted. A tap opens a two-item popup
        // instead of one link.
        innerContentsBinding.termsLinkSectionFooter.text = L10n.Booking.Payment.terms(L10n.App.name)
        innerContentsBinding.termsLinkSectionFooter.setOnClickListener { showTermsOrPrivacyPolicy() }
        innerContentsBinding.orderSummary.setOnClickListener { presenter.onViewOrder() }
        innerContentsBinding.submitButton.setOnClickListener { presenter.onSubmitClicked() }

        // The order summary is passed as a synced view, so it is tied to the submit button's
        // scroll handling over contentScrollView.
        innerContentsBinding.submitButton.enableSmartScroll(
            nestedScrollView = innerContentsBinding.contentScrollView,
            syncedViews = listOf(
                innerContentsBinding.orderSummary
            )
        )
    }

    override fun onPreparePresenter() {
        super.onPreparePresenter()

        // rideId, seats and seatPrice default to the presenter's current values, so a missing
        // extra leaves them unchanged.
        presenter.rideId = intent.getLongExtra(EXTRA_RIDE_ID, presenter.rideId)
        presenter.fromWaypointId = intent.getSerializableExtra(EXTRA_FROM_WAYPOINT_ID) as Long?
        presenter.toWaypointId = intent.getSerializableExtra(EXTRA_TO_WAYPOINT_ID) as Long?
        intent.getStringExtra(EXTRA_MATCHED_PICKUP)?.let {
            presenter.matchedPickup = objectMapper.readValue<MatchedPickup>(it)
        }
        intent.getStringExtra(EXTRA_MATCHED_DROPOFF)?.let {
            presenter.matchedDropoff = objectMapper.readValue<MatchedDropoff>(it)
        }
        presenter.seats = intent.getIntExtra(EXTRA_SEATS, presenter.seats)
        presenter.seatPrice = intent.getFloatExtra(EXTRA_SEAT_PRICE, presenter.seatPrice)
        // This runs after seats and seatPrice are copied from the intent. Moving it earlier would
        // run it against the presenter's previous values.
        presenter.resetTotalPrice()
        presenter.message = intent.getStringExtra(EXTRA_MESSAGE)
        presenter.generalTermsUrl =
            objectMapper.readValue<HttpUrl>(requireNotNull(intent.getStringExtra(EXTRA_GENERAL_TERMS_URL)))
        presenter.privacyPolicyUrl =
            objectMapper.readValue<HttpUrl>(requireNotNull(intent.getStringExtra(EXTRA_PRIVACY_POLICY_URL)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated menu supplies R.id.action_info, which onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_info -> {
            // The tag identifies the bottom sheet inside supportFragmentManager. Returning true
            // marks the menu event as consumed.
            RideBookingPaymentInfoBottomSheet.newInstance().show(
                supportFragmentManager,
                RIDE_BOOKING_PAYMENT_INFO_BOTTOM_SHEET_TAG
            )
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_APPLY_COUPON && resultCode == Activity.RESULT_OK) {
            // The result must carry an "EXTRA_COUPON_CODE" string. A successful result without it
            // makes requireNotNull throw.
            presenter.onCouponCodeApplied(
                requireNotNull(data?.getStringExtra("EXTRA_COUPON_CODE"))
            )
        }
    }

    override fun showContents(bookingMode: BookingMode, rideBookingPaymentContents: RideBookingPaymentContents) {
        showBookingMode(bookingMode)
        // The route takes the pickup and dropoff from the presenter, not from the loaded contents,
        // so it shows what the launch Intent supplied.
        showRoute(rideBookingPaymentContents.ride, presenter.matchedPickup, presenter.matchedDropoff)
        showPaymentCards(rideBookingPaymentContents.selectedCreditCard, rideBookingPaymentContents.creditCards.size)
        // This asks the system to rebuild the options menu after the contents arrive.
        invalidateOptionsMenu()
    }

    /**
     * There are three states. When hide is set, the whole discount section is gone. When the code
     * or the discount is null, only the apply cell shows. Otherwise the used cell shows, checked,
     * with the code and the discount formatted in the given currency. For example, code present
     * with discount null still offers the apply cell.
     */
    override fun showCoupon(currency: String, couponCode: String?, discount: Float?, hide: Boolean) {
        if (hide) {
            innerContentsBinding.discountSectionTitle.visibility = View.GONE
            innerContentsBinding.applyCouponCodeCell.visibility = View.GONE
            innerContentsBinding.usedCouponCodeCell.visibility = View.GONE
            return
        }

        if (couponCode == null || discount == null) {
            innerContentsBinding.discountSectionTitle.visibility = View.VISIBLE
            innerContentsBinding.applyCouponCodeCell.visibility = View.VISIBLE
            innerContentsBinding.usedCouponCodeCell.visibility = View.GONE
            return
        }

        innerContentsBinding.discountSectionTitle.visibility = View.VISIBLE
        innerContentsBinding.applyCouponCodeCell.visibility = View.GONE
        innerContentsBinding.usedCouponCodeCell.visibility = View.VISIBLE
        innerContentsBinding.usedCouponCodeCell.setChecked(true, true)
        L10n.Ride.Booking.Payment.Discount.CouponCode.also {
            innerContentsBinding.usedCouponCodeCell.setTitle(it.title(couponCode))
            innerContentsBinding.usedCouponCodeCell.setSubtitle(it.subtitle(CurrencyUtils.format(discount, currency)))
        }
    }

    override fun showOrderSummary(currency: String, total: Float) {
        // The total is formatted in the given currency, then inserted into the localized price
        // title.
        innerContentsBinding.orderSummary.setTitle(
            L10n.Ride.Booking.Order.price(CurrencyUtils.format(total, currency))
        )
    }

    override fun showMessageErrorUnknown() {
        Toast.makeText(this, L10n.Error.unknown, Toast.LENGTH_LONG).show()
    }

    override fun showOrderSummaryLoading() {
        innerContentsBinding.orderSummary.isLoading = true
    }

    override fun hideOrderSummaryLoading() {
        innerContentsBinding.orderSummary.isLoading = false
    }

    /**
     * With hideContent the content is hidden and its alpha set to 0, so hideLoading can fade it
     * back in from 0. Without it the content stays as it is and the spinner shows as well.
     */
    override fun showLoading(hideContent: Boolean) {
        if (hideContent) {
            innerContentsBinding.content.visibility = View.GONE
            innerContentsBinding.content.alpha = 0.0f
        }
        innerContentsBinding.spinnerView.visibility = View.VISIBLE
        innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.LOADING)
    }

    override fun hideLoading() {
        innerContentsBinding.content.visibility = View.VISIBLE
        // This fades alpha up to 1 from its current value. When showLoading ran with hideContent
        // false, the alpha is already 1 and nothing visibly changes.
        innerContentsBinding.content.animate().alpha(1.0f).start()
        innerContentsBinding.spinnerView.visibility = View.GONE
        innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.STOPPED)
        innerContentsBinding.spinnerView.animate()
    }

    /**
     * The content is hidden just as in showLoading(true). The spinner stays visible but shows the
     * error state, until hideLoading restores the content.
     */
    override fun showLoadingError() {
        innerContentsBinding.content.visibility = View.GONE
        innerContentsBinding.content.alpha = 0.0f
        innerContentsBinding.spinnerView.visibility = View.VISIBLE
        innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.LOADING_ERROR)
    }

    override fun setSubmitButtonEnabled(enabled: Boolean) {
        innerContentsBinding.submitButton.isEnabled = enabled
    }

    private fun showBookingMode(bookingMode: BookingMode) {
        // The when is used as an expression over BookingMode, so the compiler requires every enum
        // case. A new mode will not compile until it gets a title here.
        innerContentsBinding.submitButton.setTitle(
            when (bookingMode) {
                BookingMode.INSTANT -> L10n.Booking.Options.bookAction
                BookingMode.REQUEST -> L10n.Booking.Options.requestAction
            }
        )
    }

    /**
     * A null selection hides the card cell. With 0 or 1 cards, the add cell shows and the use cell
     * is hidden. With 2 or more cards, the use cell shows and the add cell is hidden.
     */
    private fun showPaymentCards(selectedPaymentCard: CreditCard?, numberOfPaymentCards: Int) {
        if (selectedPaymentCard == null) {
            innerContentsBinding.paymentCardCell.visibility = View.GONE
        } else {
            innerContentsBinding.paymentCardCell.setTitle(selectedPaymentCard.maskedNumber)
            innerContentsBinding.paymentCardCell.visibility = View.VISIBLE
        }
        innerContentsBinding.addPaymentCardCell.visibility =
            if (numberOfPaymentCards <= 1) View.VISIBLE else View.GONE
        innerContentsBinding.usePaymentCardCell.visibility =
            if (numberOfPaymentCards <= 1) View.GONE else View.VISIBLE
    }

    /**
     * From and to are the first and last legacy waypoints. An empty list throws
     * IndexOutOfBoundsException. A single waypoint gives the same place for both, and intermediate
     * stops are never passed.
     */
    private fun showRoute(ride: Ride, matchedPickup: MatchedPickup?, matchedDropoff: MatchedDropoff?) {
        ride.legacyWaypoints.also { legacyWaypoints ->
            val departureWaypoint = legacyWaypoints[0]
            val destinationWaypoint = legacyWaypoints[legacyWaypoints.size - 1]

            innerContentsBinding.routeView.render(
                departureDateTime = ride.dateTime,
                from = departureWaypoint.cityOrNameIfEmpty,
                to = destinationWaypoint.cityOrNameIfEmpty,
                via = emptyList(),
                matchedPickup = matchedPickup,
                matchedDropoff = matchedDropoff
            )
        }
    }

    private fun showTermsOrPrivacyPolicy() {
        // Terms come first and the privacy policy second, matching the ids 0 and 1 handled below.
        // Any other id does nothing.
        val popUpMenuItems = L10n.Booking.Payment.run {
            listOf(openTermsConditions, openPrivacyPolicy)
        }
        showPopupMenu(
            items = popUpMenuItems,
            anchorCell = innerContentsBinding.termsLinkSectionFooter,
            onItemSelectedListener = { item ->
                when (item.itemId) {
                    0 -> presenter.onReadTerms()
                    1 -> presenter.onReadPrivacyPolicy()
                }
            }
        )
    }
}

/*
 * Renders the price breakdown of a ride booking: the ride price, an optional coupon discount, the
 * total, and the points that can be earned. The base activity supplies the binding, toolbar and
 * state handling. showContents redraws each section from the given contents alone, so the helper
 * methods keep no state between calls. Labels that never change, such as the title and the points
 * headings, are set once in onCreate. Values that depend on pricing are set on every contents
 * update.
 */
package dk.talromex.screens.ridesharing.booking

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.databinding.ActivityRideOrderDetailInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RideOrderDetailActivity : Hilt_RideOrderDetailActivity<RideOrderDetailScreenArgs, RideOrderDetailScreenContents, ActivityRideOrderDetailInnerContentsBinding, RideOrderDetailPresenter, RideOrderDetailScreenView>(), RideOrderDetailScreenView {

  override val argsClass: Class<RideOrderDetailScreenArgs> = RideOrderDetailScreenArgs::class.java
  /**
   * An anonymous subclass captures the full generic type
   * ScreenState<RideOrderDetailScreenContents>, which a plain class literal would lose to erasure,
   * so Jackson can read the saved state back.
   */
  override val stateTypeReference: TypeReference<ScreenState<RideOrderDetailScreenContents>> = object : TypeReference<ScreenState<RideOrderDetailScreenContents>>() {}

  override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
  override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

  private fun showCoupon(contents: RideOrderDetailScreenContents) {
    // An applied coupon requires conditions.couponCode to be present; requireNotNull throws if the
    // pricing says a coupon is applied but the conditions carry no code.
    if (contents.ridePricing.isCouponApplied) {
      innerContentsBinding.couponCell.setSubtitle(
        L10n.Ride.Booking.PriceDetails.Coupon.description(
          requireNotNull(contents.conditions.couponCode)
        )
      )
      // The discount is negated to read as a deduction, so a discountAmount of 12.5 is formatted
      // from -12.5; a null discount is formatted as zero.
      val formattedDiscount =
        CurrencyUtils.format(-(contents.ridePricing.discountAmount ?: 0f), contents.ridePricing.currencyCode, logger)
      innerContentsBinding.couponCell.setValue(formattedDiscount)
      innerContentsBinding.couponCell.visibility = View.VISIBLE
    } else {
      // Hiding the cell in this branch clears a coupon row left visible by earlier contents.
      innerContentsBinding.couponCell.visibility = View.GONE
    }
  }

  private fun showEarnablePoints(contents: RideOrderDetailScreenContents) {
    val earnablePointsValue = contents.earnablePointsValue
    // Only a strictly positive amount shows the section; zero or a negative amount hides both the
    // section title and the cell.
    if (earnablePointsValue.amount.floatValue > 0) {
      val amountString = CurrencyUtils.format(earnablePointsValue, logger)
      val descriptionString =
        L10n.Ride.Detail.Points.bookToEarnAmount(amountString, L10n.App.name)
      // Colors the occurrences of the formatted amount inside the full description, so the amount
      // stands out in the cell title.
      val finalDescriptionString = StringUtils.makePartsColored(
        this,
        R.color.gm_red60,
        descriptionString,
        amountString
      )
      innerContentsBinding.earnablePointsCell.title = finalDescriptionString
      innerContentsBinding.earnablePointsSectionTitle.visibility = View.VISIBLE
      innerContentsBinding.earnablePointsCell.visibility = View.VISIBLE
    } else {
      innerContentsBinding.earnablePointsSectionTitle.visibility = View.GONE
      innerContentsBinding.earnablePointsCell.visibility = View.GONE
    }
  }

  private fun showRide(contents: RideOrderDetailScreenContents) {
    // The ride row uses the conditions' totalPrice but the currency code of the fetched pricing.
    innerContentsBinding.ridePriceCell.setValue(
      CurrencyUtils.format(contents.conditions.totalPrice, contents.ridePricing.currencyCode, logger)
    )
    // The seat count appears only for more than one seat; for 3 seats the string "3" is passed to
    // the description.
    if (contents.conditions.seatsCount > 1) {
      innerContentsBinding.ridePriceCell.setSubtitle(
        L10n.Ride.Booking.PriceDetails.Ride.description(contents.conditions.seatsCount.toString())
      )
    }
  }

  private fun showTotal(contents: RideOrderDetailScreenContents) {
    // The total comes from the backend pricing's priceAmount, which already reflects any coupon,
    // unlike the ride row above.
    innerContentsBinding.totalAmountCell.setValue(
      CurrencyUtils.format(
        contents.ridePricing.priceAmount,
        contents.ridePricing.currencyCode,
        logger
      )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // These labels do not depend on contents, so they are set once here rather than on each
    // update.
    supportActionBar?.title = L10n.Ride.Booking.PriceDetails.title
    innerContentsBinding.earnablePointsSectionTitle.setText(
      L10n.Shared.Points.sectionTitle(
        L10n.App.name
      )
    )
    innerContentsBinding.earnablePointsCell.setSubtitle(L10n.Ride.Detail.Points.pointsDescription(L10n.App.name))
  }

  /**
   * Passing true attaches the inflated layout to the container provided by the base activity.
   */
  override fun inflateInnerContentsBinding(): ActivityRideOrderDetailInnerContentsBinding = ActivityRideOrderDetailInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

  override fun showContents(contents: RideOrderDetailScreenContents) {
    // The base handling runs first, then each section is refreshed; the sections are independent,
    // so their order only affects the sequence of view updates.
    super.showContents(contents)
    showEarnablePoints(contents)
    showRide(contents)
    showCoupon(contents)
    showTotal(contents)
  }
}

package dk.talromex.screens.ridesharing.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import o0.f_2

/**
 * Title slot of the discount cell, showing contents.couponCode inside the localized coupon-code
 * title.
 */
internal class DiscountCouponCodeTitle(
    private val contents: RideBookingPaymentScreenContents,
) : @Composable f_2.() -> Unit {
    @Composable
    override fun invoke(cellScope: f_2) {
        Title(title = L10n.Rental.Booking.Payment.Discount.CouponCode.title(contents.couponCode))
    }
}

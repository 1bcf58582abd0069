/*
 * Shows the coupon code title inside a cell's column content.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class DiscountCouponCodeTitle(
    private val contents: RideBookingPaymentScreenContents,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cellScope: ColumnScope) {
        // A null coupon code becomes an empty string before it fills the localized title template,
        // so the title is still rendered.
        Title(text = L10n.Rental.Booking.Payment.Discount.CouponCode.title(contents.couponCode.orEmpty()))
    }
}

/*
 * Holds composable lambdas for a coupon entry screen: the localized top app bar title and the
 * placeholder text for the coupon code input.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

object RentalBookingPaymentApplyCouponActivityComposables {
    internal val topAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
            TopAppBarTitle(L10n.Rental.Booking.Payment.Discount.ApplyCoupon.title)
    }
    /**
     * The placeholder copies the input cell text style and changes only its color to the theme's
     * gray 40, so every other style property stays that of the input cell style.
     */
    internal val couponCodePlaceholder: @Composable () -> Unit = {
                Text(
                    text = L10n.Rental.Booking.Payment.ApplyCoupon.CouponCode.hint,
                    style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
                )
            }
}

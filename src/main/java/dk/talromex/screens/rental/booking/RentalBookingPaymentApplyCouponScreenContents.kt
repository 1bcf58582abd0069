package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.CouponError
import dk.talromex.screens.ScreenContents

/**
 * The typed coupon code, the server's message when it refused the code, and whether the user is
 * still typing (the debounced value has not arrived yet). [couponError] is the refusal's reason
 * code, which the presenter generation keeps instead of the message.
 */
data class RentalBookingPaymentApplyCouponScreenContents(
    val couponCode: String,
    val localizedError: String?,
    val userInputInProgress: Boolean,
    val couponError: CouponError? = null,
) : ScreenContents

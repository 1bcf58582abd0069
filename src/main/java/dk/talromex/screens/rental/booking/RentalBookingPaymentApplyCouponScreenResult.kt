/*
 * Holds the payment contents returned after a coupon is applied.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents

data class RentalBookingPaymentApplyCouponScreenResult(
    val rentalBookingPaymentContents: RentalBookingPaymentContents
)

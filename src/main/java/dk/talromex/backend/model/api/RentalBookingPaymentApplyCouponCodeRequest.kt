/*
 * Carries a coupon code, read from the JSON field named code.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalBookingPaymentApplyCouponCodeRequest(
    @JsonProperty("code")
    val couponCode: String
)

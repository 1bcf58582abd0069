/*
 * Wraps a coupon failure reason under the JSON field reason, which may be null.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.CouponError

data class RentalBookingPaymentApplyCouponError(
    @JsonProperty("reason")
    val couponError: CouponError?
)

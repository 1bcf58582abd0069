package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The answer to applying a coupon code: no localizedError means it was accepted; otherwise the
 * text says why not.
 */
data class RentalBookingPaymentApplyCoupon(
    @JsonProperty("localized_error") @get:JsonProperty("localized_error") val localizedError: String?,
)

package dk.talromex.backend.model.domain.ridesharing

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What a passenger asks the price for (rides/{id}/pricing): id is the ride, suggestedPrice the
 * price per seat, seatsCount the number of seats and paymentOption the chosen payment ("card",
 * "cash"), where the screen knows it.
 */
data class RideBookingPricingConditions(
    @JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @JsonProperty("coupon_code") @get:JsonProperty("coupon_code") val couponCode: String?,
    @JsonProperty("suggested_price") @get:JsonProperty("suggested_price") val suggestedPrice: Float,
    @JsonProperty("seats_count") @get:JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("payment_option") @get:JsonProperty("payment_option") val paymentOption: String? = null,
) {
    @get:JsonIgnore
    val totalPrice: Float
        get() = suggestedPrice * seatsCount
}

package dk.talromex.backend.model.legacy

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The price of booking seats on a ride (rides/{id}/pricing), after any coupon.
 */
data class RidePricing(
    @JsonProperty("price_amount") @get:JsonProperty("price_amount") val priceAmount: Float,
    @JsonProperty("currency_code") @get:JsonProperty("currency_code") val currencyCode: String,
    @JsonProperty("discount_amount") @get:JsonProperty("discount_amount") val discountAmount: Float?,
    @JsonProperty("earnable_points_value_amount") @get:JsonProperty("earnable_points_value_amount") val earnablePointsValueAmount: Float?,
    @JsonProperty("is_coupon_applied") @get:JsonProperty("is_coupon_applied") val isCouponApplied: Boolean,
    @JsonProperty("is_card_fee_applied") @get:JsonProperty("is_card_fee_applied") val isCardFeeApplied: Boolean,
    @JsonProperty("card_fee_amount") @get:JsonProperty("card_fee_amount") val cardFeeAmount: Float,
)

/*
 * Holds one payment as JSON with snake_case keys; the payment kind travels under "type" as a
 * PaymentOption, and coupon, order, merchant and points fields are nullable.
 */
package dk.talromex.backend.model.domain.payment

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each key is set on both the constructor parameter and the getter, so reading and writing use the
 * same name.
 */
data class Payment(
    @JsonProperty("id")
    @get:JsonProperty("id")
    val id: Long,
    @JsonProperty("amount")
    @get:JsonProperty("amount")
    val amount: Float,
    @JsonProperty("currency")
    @get:JsonProperty("currency")
    val currency: String,
    @JsonProperty("type")
    @get:JsonProperty("type")
    val paymentOption: PaymentOption,
    @JsonProperty("coupon_code")
    @get:JsonProperty("coupon_code")
    val couponCode: String?,
    @JsonProperty("epay_orderid")
    @get:JsonProperty("epay_orderid")
    val ePayOrderId: String?,
    @JsonProperty("merchant_number")
    @get:JsonProperty("merchant_number")
    val merchantNumber: Long?,
    @JsonProperty("points")
    @get:JsonProperty("points")
    val points: Int?,
)

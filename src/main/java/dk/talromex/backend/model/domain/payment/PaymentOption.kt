/*
 * Payment kinds that a Payment carries under its "type" key, each bound to a lowercase JSON
 * string.
 */
package dk.talromex.backend.model.domain.payment

import com.fasterxml.jackson.annotation.JsonProperty

enum class PaymentOption {
    @JsonProperty(PAYMENT_OPTION_CARD_BACKEND_STRING)
    CARD,

    @JsonProperty(PAYMENT_OPTION_CASH_BACKEND_STRING)
    CASH,

    @JsonProperty(PAYMENT_OPTION_COUPON_BACKEND_STRING)
    COUPON,

    @JsonProperty(PAYMENT_OPTION_POINT_BACKEND_STRING)
    POINT;

    /**
     * Annotation arguments must be compile-time constants, so the strings are public const vals
     * that other code can reference too.
     */
    companion object {
        const val PAYMENT_OPTION_CARD_BACKEND_STRING = "card"
        const val PAYMENT_OPTION_CASH_BACKEND_STRING = "cash"
        const val PAYMENT_OPTION_COUPON_BACKEND_STRING = "coupon"
        const val PAYMENT_OPTION_POINT_BACKEND_STRING = "point"
    }
}

/*
 * Payment kinds as lowercase JSON strings, with NONE written as "none".
 */
package dk.talromex.backend.model.domain.payment

import com.fasterxml.jackson.annotation.JsonProperty

enum class PaymentMethod {
    @JsonProperty("card")
    CARD,

    @JsonProperty("cash")
    CASH,

    @JsonProperty("coupon")
    COUPON,

    @JsonProperty("none")
    NONE
}

package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Why a ride booking could not be accepted; reason may be absent.
 */
data class AcceptBookingError(
    @JsonProperty("reason")
    @get:JsonProperty("reason")
    val reason: Reason?,
) {
    enum class Reason {
        @JsonProperty("payment_failed")
        PAYMENT_FAILED,

        @JsonProperty("insufficient_payment")
        INSUFFICIENT_PAYMENT,
    }
}

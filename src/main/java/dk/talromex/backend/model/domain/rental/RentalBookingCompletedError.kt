/*
 * Models a failed booking completion as an optional reason code plus an optional localized
 * message.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalBookingCompletedError(
        @JsonProperty(value = "reason")
        val reason: Reason?,
        @JsonProperty(value = "localized_error")
        val localizedError: String?
) {
    /**
     * Only payment_failed binds to a constant here.
     */
    enum class Reason {
        @JsonProperty(value = "payment_failed")
        PAYMENT_FAILED
    }
}

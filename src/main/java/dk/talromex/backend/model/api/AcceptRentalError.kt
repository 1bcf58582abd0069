/*
 * Describes, as JSON, why accepting a rental failed; either field may be null.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class AcceptRentalError(
    @JsonProperty("reason")
    @get:JsonProperty("reason")
    val reason: Reason?,
    @JsonProperty("localized_error")
    @get:JsonProperty("localized_error")
    val localizedError: String?
) {
    enum class Reason {
        /**
         * Jackson reads and writes this constant as payment_failed.
         */
        @JsonProperty("payment_failed")
        PAYMENT_FAILED
    }
}

/*
 * Jackson-mapped error with a single reason, read and written under the "reason" key.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdKeylessStatusError(
    @JsonProperty("reason")
    @get:JsonProperty("reason")
    val reason: Reason,
) {
    enum class Reason {
        /**
         * Each constant maps to a hyphenated lowercase JSON string.
         */
        @JsonProperty("insufficient-privilege")
        INSUFFICIENT_PRIVILEGE,

        @JsonProperty("rental-in-progress")
        RENTAL_IN_PROGRESS,
    }
}

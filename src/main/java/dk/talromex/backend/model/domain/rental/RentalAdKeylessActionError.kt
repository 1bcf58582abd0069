/*
 * Jackson-mapped error for a failed keyless action, with an optional fallback and an optional
 * reason; either field may be null.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdKeylessActionError(
    @JsonProperty("fallback")
    val fallback: Fallback?,

    @JsonProperty("reason")
    val reason: Reason?
) {
    /**
     * Bluetooth is the only fallback value defined.
     */
    enum class Fallback {
        @JsonProperty("bluetooth")
        BLUETOOTH
    }

    /**
     * JSON values are hyphenated strings such as "device-failure", not the constant names.
     */
    enum class Reason {
        @JsonProperty("device-failure")
        DEVICE_FAILURE,

        @JsonProperty("insufficient-privilege")
        INSUFFICIENT_PRIVILEGE,

        @JsonProperty("rental-in-progress")
        RENTAL_IN_PROGRESS
    }
}

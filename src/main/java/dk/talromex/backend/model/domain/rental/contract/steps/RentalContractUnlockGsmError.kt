/*
 * Describes a failed GSM unlock as a required reason plus an optional fallback. Each enum has one
 * constant, read and written as its hyphenated JsonProperty string.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalContractUnlockGsmError(
    @param:JsonProperty("fallback") @get:JsonProperty("fallback")
    val fallback: Fallback?,
    @param:JsonProperty("reason") @get:JsonProperty("reason")
    val reason: Reason,
) {
    enum class Reason {
        @JsonProperty("device-failure")
        DEVICE_FAILURE,
    }

    enum class Fallback {
        @JsonProperty("unlock-bluetooth")
        UNLOCK_BLUETOOTH,
    }
}

/*
 * Records why a phone-number update was refused; Jackson writes it as one "reason" field holding a
 * snake_case code.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateUserPhoneNumberFailure(
    @JsonProperty("reason") val reason: Reason,
) {

    /**
     * Each constant's annotation sets its JSON string, so renaming a constant leaves the wire
     * value unchanged.
     */
    enum class Reason {
        @JsonProperty("blacklisted_phone_number")
        BLACKLISTED_PHONE_NUMBER,

        @JsonProperty("existing_phone_number")
        EXISTING_PHONE_NUMBER,

        @JsonProperty("invalid_phone_number")
        INVALID_PHONE_NUMBER,

        @JsonProperty("no_phone_number")
        NO_PHONE_NUMBER,
    }
}

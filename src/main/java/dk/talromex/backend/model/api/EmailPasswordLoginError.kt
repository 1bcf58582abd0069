/*
 * Failed email and password login body holding an optional reason, which Jackson writes as a
 * snake-case string.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class EmailPasswordLoginError (

    @JsonProperty("reason") @get:JsonProperty("reason") val reason: Reason?
) {
    enum class Reason {
        @JsonProperty("blacklisted") BLACKLISTED,
        @JsonProperty("invalid_combination") INVALID_COMBINATION
    }
}

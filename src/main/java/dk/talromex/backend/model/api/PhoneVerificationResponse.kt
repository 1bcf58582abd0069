/*
 * Response body carrying a single required boolean, written as the JSON field "verified".
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneVerificationResponse (
    @JsonProperty("verified") @get:JsonProperty("verified") val verified: Boolean
)

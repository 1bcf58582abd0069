/*
 * Error body for session PIN verification, holding one required text string.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SessionVerifyPinError (
    @JsonProperty("text") @get:JsonProperty("text") val text: String
)

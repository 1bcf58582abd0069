/*
 * Signup error body with an optional reason and an optional map from string keys to lists of
 * strings.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SignupError (
        @JsonProperty("reason") val reason: Reason?,
        @JsonProperty("properties") val properties: Map<String, List<String>>?
) {
    enum class Reason {
        @JsonProperty("input_error") INPUT_ERROR
    }
}

/*
 * Failed Facebook login body whose reason is nullable, so a missing or null JSON value becomes
 * null.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class FacebookLoginError(
    @JsonProperty("reason")
    val reason: Reason?
) {
    enum class Reason {
        @JsonProperty("blacklisted")
        BLACKLISTED,

        @JsonProperty("facebook")
        FACEBOOK
    }
}

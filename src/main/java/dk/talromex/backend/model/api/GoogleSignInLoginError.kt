/*
 * Failed Google sign-in body with a nullable reason whose constants serialize as "blacklisted" and
 * "facebook".
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class GoogleSignInLoginError(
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

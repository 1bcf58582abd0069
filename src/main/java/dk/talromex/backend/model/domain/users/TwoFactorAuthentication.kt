/*
 * Groups the texts for two-factor authentication: a screen title, a body, and titles for input,
 * confirming and resending, each bound to a snake_case JSON key.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class TwoFactorAuthentication(
    @JsonProperty("body") val body: String,
    @JsonProperty("confirm_title") val confirmTitle: String,
    @JsonProperty("input_title") val inputTitle: String,
    @JsonProperty("resend_title") val resendTitle: String,
    @JsonProperty("screen_title") val screenTitle: String
)

/*
 * Carries the email to be retyped and the request key used to return the result.
 */
package dk.talromex.screens.user.settings

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.ScreenArgs

data class ConfirmCloseAccountScreenArgs(
    @JsonProperty("email") val email: String,
    @JsonProperty("request_key") val requestKey: String,
) : ScreenArgs

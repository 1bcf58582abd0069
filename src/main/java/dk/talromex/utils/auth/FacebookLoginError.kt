/*
 * Failures reported to a FacebookLoginCallback: a taken email that carries the email, or an
 * unknown error.
 */
package dk.talromex.utils.auth

import com.fasterxml.jackson.annotation.JsonProperty

sealed class FacebookLoginError {
    data class EmailTaken(@JsonProperty("email") @get:JsonProperty("email") val email: String) : FacebookLoginError()
    data object Unknown : FacebookLoginError()
}

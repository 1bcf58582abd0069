/*
 * Holds the forgotten password link for login, typed as a non-null Url.
 */
package dk.talromex.backend.model.domain.users

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty

data class UserLogin(
    @JsonProperty("forgotten_password_url")
    val forgottenPasswordUrl: Url
)

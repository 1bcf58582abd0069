package dk.talromex.backend.model.domain.users

import http.RequestUrl
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The link is non-null, so a null forgotten_password_url fails construction.
 */
data class UserLogin(
    @JsonProperty("forgotten_password_url")
    val forgottenPasswordUrl: RequestUrl
)

package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * New sign-in settings for the current user (PATCH users/current); null fields are not sent.
 */
data class UpdatedSettings(
    @JsonProperty("email") @get:JsonProperty("email") val email: String?,
    @JsonProperty("password") @get:JsonProperty("password") val password: String?,
)

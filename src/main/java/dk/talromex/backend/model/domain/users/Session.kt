/*
 * Carries a session's access token, country and user id, read from snake_case JSON keys; the push
 * token is the only nullable field.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Country

data class Session(
    @JsonProperty("access_token") val accessToken: String,
    @JsonProperty("country") val country: Country,
    @JsonProperty("push_token") val pushToken: String?,
    @JsonProperty("user_id") val userId: Long
)

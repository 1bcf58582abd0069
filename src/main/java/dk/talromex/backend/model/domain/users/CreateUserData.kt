/*
 * Holds the sign-up request body, with each key bound on both the constructor parameter and the
 * getter, so reading and writing use the same snake_case names.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Country, email, password and names are non-null, while facebook_token, google_token and
 * signature are the only optional fields.
 */
data class CreateUserData(
        @JsonProperty("country_id")
        @get:JsonProperty("country_id")
        val countryId: String,
        @JsonProperty("email")
        @get:JsonProperty("email")
        val email: String,
        @JsonProperty("password")
        @get:JsonProperty("password")
        val password: String,
        @JsonProperty("first_name")
        @get:JsonProperty("first_name")
        val firstName: String,
        @JsonProperty("last_name")
        @get:JsonProperty("last_name")
        val lastName: String,
        @JsonProperty("facebook_token")
        @get:JsonProperty("facebook_token")
        val facebookToken: String?,
        @JsonProperty("google_token")
        @get:JsonProperty("google_token")
        val googleToken: String?,
        @JsonProperty("signature")
        @get:JsonProperty("signature")
        val signature: String?
)

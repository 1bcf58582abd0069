/*
 * Holds the result of a Facebook lookup, with the JSON key found bound to userFound.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Email and names are nullable, but the two flags are not.
 */
data class FacebookData(
    @JsonProperty("email")
    val email: String?,
    @JsonProperty("email_taken")
    val emailTaken: Boolean,
    @JsonProperty("found")
    val userFound: Boolean,
    @JsonProperty("first_name")
    val firstName: String?,
    @JsonProperty("last_name")
    val lastName: String?
)

/*
 * Holds a Google sign-in check, binding the JSON key found to userFound alongside email_taken.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class GoogleSignInData(
        @JsonProperty("email_taken")
        val emailTaken: Boolean,
        @JsonProperty("found")
        val userFound: Boolean
)

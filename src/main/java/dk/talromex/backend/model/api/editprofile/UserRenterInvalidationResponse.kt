/*
 * Carries one boolean, sent as the JSON field invalidated.
 */
package dk.talromex.backend.model.api.editprofile

import com.fasterxml.jackson.annotation.JsonProperty

data class UserRenterInvalidationResponse(
    @JsonProperty("invalidated") val invalidated: Boolean
)

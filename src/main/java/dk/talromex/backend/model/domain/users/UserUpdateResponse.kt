/*
 * Carries one boolean, read from the JSON "fraud" key.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class UserUpdateResponse(
    @param:JsonProperty("fraud") val fraud: Boolean,
)

/*
 * Holds the country and numeric id of the user returned by a successful login.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Country

data class LoginUser(
    @JsonProperty("country") val country: Country,
    @JsonProperty("id") val id: Long,
)

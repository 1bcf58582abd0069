/*
 * Identifies a user by id and country; annotating both the parameter and the getter keeps the same
 * JSON names for reading and writing.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.legacy.Country

data class User(
    @JsonProperty("id")
    @get:JsonProperty("id")
    val id: Long,
    @JsonProperty("country")
    @get:JsonProperty("country")
    val country: Country,
)

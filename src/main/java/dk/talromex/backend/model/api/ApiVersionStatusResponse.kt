/*
 * Reports three JSON flags on an API version's state: deprecated, removed and supported, each set
 * on its own.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ApiVersionStatusResponse(
    @JsonProperty("deprecated")
    @get:JsonProperty("deprecated")
    val deprecated: Boolean,
    @JsonProperty("removed")
    @get:JsonProperty("removed")
    val removed: Boolean,
    @JsonProperty("supported")
    @get:JsonProperty("supported")
    val supported: Boolean
)

/*
 * Describes a country by numeric id, code text and a list of floats serialized as "center".
 */
package dk.talromex.backend.model.legacy

import com.fasterxml.jackson.annotation.JsonProperty

data class Country(
        @JsonProperty("id")
        val id: Long,

        @JsonProperty("center")
        val centerCoordinates: List<Float>,

        @JsonProperty("code")
        val code: String
)

/*
 * Describes a map marker as JSON: coordinates plus an optional Image and an optional Radius,
 * serialized by Jackson.
 */
package dk.talromex.backend.model.domain.map

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.location.Coordinates

data class Marker(

    @get:JsonProperty("coordinates")
    @JsonProperty("coordinates")
    val coordinates: Coordinates,
    
    @get:JsonProperty("image")
    @JsonProperty("image")
    val image: Image?,
    
    @get:JsonProperty("radius")
    @JsonProperty("radius")
    val radius: Radius?,
    
) {
    enum class Image {
        @JsonProperty("parking")
        PARKING,

        @JsonProperty("parking_precise")
        PARKING_PRECISE,

        @JsonProperty("smile")
        SMILE,
    }

    /**
     * Only inner may be null; outer is a required Int.
     */
    data class Radius(

        @get:JsonProperty("inner")
        @JsonProperty("inner")
        val inner: Int?,

        @get:JsonProperty("outer")
        @JsonProperty("outer")
        val outer: Int,

    )
}

/*
 * Describes a resolved place as a JSON-mapped value: a name, address parts, coordinates, a
 * Specificity and a radius in meters, each bound to a snake_case key.
 */
package dk.talromex.backend.model.domain.location

import com.fasterxml.jackson.annotation.JsonProperty

data class GeocodedWaypoint(

    @get:JsonProperty("name")
    @JsonProperty("name")
    val name: String,
    
    @get:JsonProperty("city")
    @JsonProperty("city")
    val city: String,
    
    @get:JsonProperty("specificity")
    @JsonProperty("specificity")
    val specificity: Specificity,
    
    @get:JsonProperty("place_id")
    @JsonProperty("place_id")
    val placeId: String?,
    
    @get:JsonProperty("radius_meters")
    @JsonProperty("radius_meters")
    val radiusMeters: Long,
    
    @get:JsonProperty("coordinates")
    @JsonProperty("coordinates")
    val coordinates: Coordinates,

    @get:JsonProperty("street")
    @JsonProperty("street")
    val street: String,

    @get:JsonProperty("postal_code")
    @JsonProperty("postal_code")
    val postalCode: String,

    @get:JsonProperty("country")
    @JsonProperty("country")
    val countryCode: String,

) {
    companion object {
        
        /**
         * The constructor does not apply this 2500-meter value, so radiusMeters must always be
         * supplied.
         */
        const val RADIUS_METERS_FALLBACK = 2500L
        
    }
    
}

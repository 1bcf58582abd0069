package dk.talromex.backend.model.domain.destinations

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity

/**
 * A place named by a destination; only the name and the coordinates are always present.
 */
data class DestinationLocation(
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("city") @get:JsonProperty("city") val city: String?,
    @JsonProperty("place_id") @get:JsonProperty("place_id") val placeId: String?,
    @JsonProperty("latitude") @get:JsonProperty("latitude") val latitude: Double,
    @JsonProperty("longitude") @get:JsonProperty("longitude") val longitude: Double,
) {
    /** Converts to a [GeocodedWaypoint] with area specificity and the fallback radius. */
    @JsonIgnore
    fun toGeocodedWaypointUnsafe(): GeocodedWaypoint = GeocodedWaypoint(
        name,
        city.orEmpty(),
        Specificity.AREA,
        placeId,
        GeocodedWaypoint.RADIUS_METERS_FALLBACK,
        Coordinates(latitude, longitude),
        "",
        "",
        ""
    )
}

/*
 * Describes what to draw on a map as one of five variants that Jackson reads and writes
 * polymorphically. Each variant's JSON holds a "type" property whose value picks the subclass by
 * its @JsonTypeName; for example, {"type":"circle","coordinates":{...}} becomes Circle. Every
 * field is bound to an explicit JSON key on both the constructor parameter (reading) and the
 * getter (writing), so Kotlin names such as rentalId map to keys such as rental_id.
 */
package dk.talromex.domain.model.map

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.backend.model.domain.rides.RideDetails

/**
 * The type id is a property on the variant's own JSON object, not a wrapper around it.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
sealed class MapViewType {
    @JsonTypeName("marker")
    data class Marker(
        @JsonProperty("coordinates") @get:JsonProperty("coordinates") val coordinates: Coordinates
    ) : MapViewType()

    /**
     * Carries both an encoded polyline string and the coordinate list.
     */
    @JsonTypeName("route")
    data class Route(
        @JsonProperty("polyline") @get:JsonProperty("polyline") val polyline: String,
        @JsonProperty("route") @get:JsonProperty("route") val route: List<Coordinates>
    ) : MapViewType()

    /**
     * Route points are ride waypoints, plus one location to focus on.
     */
    @JsonTypeName("ride_detail")
    data class RideDetail(
        @JsonProperty("polyline") @get:JsonProperty("polyline") val polyline: String,
        @JsonProperty("route") @get:JsonProperty("route") val route: List<RideDetails.Waypoint>,
        @JsonProperty("focus") @get:JsonProperty("focus") val focus: RideDetails.Waypoint.Location
    ) : MapViewType()

    /**
     * rental_id is a non-null Long, while rental_details may be null.
     */
    @JsonTypeName("rental_car_location")
    data class RentalCarLocation(
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
        @JsonProperty("rental_details") @get:JsonProperty("rental_details") val rentalDetails: RentalDetails?
    ) : MapViewType()

    @JsonTypeName("circle")
    data class Circle(
        @JsonProperty("coordinates") @get:JsonProperty("coordinates") val coordinates: Coordinates
    ) : MapViewType()
}

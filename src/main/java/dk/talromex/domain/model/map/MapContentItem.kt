/*
 * Describes shapes and markers for a map as a closed set of types that Jackson can read and write.
 * Each variant is written with a "type" property holding its @JsonTypeName, and Jackson reads that
 * value back to choose the subtype. Fields use snake_case keys.
 */
package dk.talromex.domain.model.map

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Represents an entity that can be shown on a map.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
)
sealed interface MapContentItem {
    @JsonTypeName("circle")
    data class Circle(
        @JsonProperty(value = "coordinates")
        val coordinates: Coordinates,
        @JsonProperty(value = "radius")
        val radius: Double,
    ) : MapContentItem

    /**
     * Two radii around one centre; the code sets no order between min_radius and max_radius.
     */
    @JsonTypeName("donut")
    data class Donut(
        @JsonProperty(value = "coordinates")
        val coordinates: Coordinates,
        @JsonProperty(value = "max_radius")
        val maxRadius: Double,
        @JsonProperty(value = "min_radius")
        val minRadius: Double,
    ) : MapContentItem

    @JsonTypeName("marker")
    data class Marker(
        @JsonProperty(value = "coordinates")
        val coordinates: Coordinates,
        @JsonProperty(value = "image")
        val image: Image,
    ) : MapContentItem {
        enum class Image {
            @JsonProperty("parking")
            Parking,

            @JsonProperty("parking_precise")
            ParkingPrecise,

            @JsonProperty("smile")
            Smile,
        }
    }

    /**
     * The drawn line points and the waypoints are kept as two separate lists, with no link between
     * their lengths.
     */
    @JsonTypeName("route")
    data class Route(
        @JsonProperty(value = "polyline_points")
        val polylinePoints: List<Coordinates>,
        @JsonProperty(value = "waypoints")
        val waypoints: List<Coordinates>,
    ) : MapContentItem
}

/*
 * A map area given by four edge values read from JSON. The four corner Coordinates are computed
 * once, at construction, from the edges. The corners are body properties, so data-class equality
 * and copy consider only the edges, and copy recomputes the corners.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Map area bounded by its edge latitudes and longitudes.
 */
data class MapBounds(
	@JsonProperty("latitude_north")
	@get:JsonProperty("latitude_north")
	val latitudeNorth: Double,
	@JsonProperty("latitude_south")
	@get:JsonProperty("latitude_south")
	val latitudeSouth: Double,
	@JsonProperty("longitude_east")
	@get:JsonProperty("longitude_east")
	val longitudeEast: Double,
	@JsonProperty("longitude_west")
	@get:JsonProperty("longitude_west")
	val longitudeWest: Double
) {
	/**
	 * Each corner pairs one latitude edge with one longitude edge, latitude first; north 55.7 and
	 * east 12.6 give (55.7, 12.6).
	 */
	val northEastCoordinates: Coordinates = Coordinates(latitudeNorth, longitudeEast)
	val northWestCoordinates: Coordinates = Coordinates(latitudeNorth, longitudeWest)
	val southEastCoordinates: Coordinates = Coordinates(latitudeSouth, longitudeEast)
	val southWestCoordinates: Coordinates = Coordinates(latitudeSouth, longitudeWest)
}

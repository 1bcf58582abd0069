/*
 * Holds a waypoint that Jackson builds from JSON: a name, coordinates, and an optional city,
 * specificity and radius that defaults to 2500 meters. The secondary constructors fill in the
 * missing fields. A derived label falls back from city to name, and a conversion maps the waypoint
 * onto GeocodedWaypoint.
 */
package dk.talromex.backend.model.domain.rides.waypoint

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import java.io.Serializable

/**
 * @see GeocodedWaypoint
 */
@Deprecated(
    "Avoid using LegacyWaypoint as much as possible. " +
            "Prefer using either GeocodedWaypoint or endpoint-specific models."
)
data class LegacyWaypoint(
  @param:JsonProperty("name")
  var name: String?,

  @param:JsonProperty("latitude")
  val latitude: Double,

  @param:JsonProperty("longitude")
  val longitude: Double,

  @param:JsonProperty("city")
  val city: String? = null,

  @param:JsonProperty("specificity")
  val specificity: Specificity? = null,

  @param:JsonProperty("radius_meters")
  val radiusMeters: Long? = 2500L,
) : Serializable {
  /**
   * All six arguments are passed explicitly, so the coordinates become 0.0, 0.0 and the radius is
   * null rather than 2500. The empty city makes cityOrNameIfEmpty return the name.
   */
  constructor(name: String?) : this(name, 0.0, 0.0, "", null, null)
  /**
   * City, specificity and radius are all null here, so the 2500 radius default does not apply.
   */
  constructor(name: String?, latitude: Double, longitude: Double) : this(name, latitude, longitude, null, null, null)

  /** The city, or the name where the city is missing or empty. */
  @get:JsonIgnore
  val cityOrNameIfEmpty: String
    get() = city?.takeIf { it.isNotEmpty() } ?: name.orEmpty()

  /** Converts to a [GeocodedWaypoint] with area specificity and a fixed radius of 2500 meters. */
  @JsonIgnore
  fun toGeocodedWaypointUnsafe(): GeocodedWaypoint {
    // This instance's specificity and radiusMeters are not used: the result always has AREA and
    // 2500. A null name or city becomes an empty string.
    return GeocodedWaypoint(
      name.orEmpty(),
      city.orEmpty(),
      Specificity.AREA,
      null,
      2500L,
      Coordinates(latitude, longitude),
      "",
      "",
      ""
    )
  }
}

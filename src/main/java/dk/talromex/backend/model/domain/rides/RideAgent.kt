package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import dk.talromex.backend.data.mappers.TimeFromRideAgentTimeOfDayDeserializer
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import java.time.LocalDate
import java.time.LocalTime

/**
 * A ride alert: the user is told about new rides on these dates along these waypoints (the first
 * is the pickup, the second the drop-off). id is null for an alert not yet created.
 */
data class RideAgent(
    @JsonProperty("id") @get:JsonProperty("id") val id: Long?,
    @JsonProperty("dates") @get:JsonProperty("dates") val dates: List<LocalDate>,
    @JsonProperty("flexibility_minutes") @get:JsonProperty("flexibility_minutes") val flexibilityMinutes: Int,
    @JsonProperty("waypoints") @get:JsonProperty("waypoints") val legacyWaypoints: List<LegacyWaypoint>,
    @JsonProperty("range") @get:JsonProperty("range") val range: Int,
    @JsonProperty("radius_km_options") @get:JsonProperty("radius_km_options") val radiusKmOptions: List<Int>,
    @JsonProperty("seats_count") @get:JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("time_of_day")
    @get:JsonProperty("time_of_day")
    @JsonDeserialize(using = TimeFromRideAgentTimeOfDayDeserializer::class)
    val timeOfDay: LocalTime?,
)

/*
 * Holds a ride agent while it is being edited, maps it to JSON under snake_case keys, and converts
 * it into a RideAgent. The companion gives a blank draft to start from. toRideAgent copies every
 * field unchanged except the two optional endpoints, which it turns into a legacy waypoint list.
 */
package dk.talromex.domain.model.ride

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import dk.talromex.backend.data.mappers.TimeFromRideAgentTimeOfDayDeserializer
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.utils.extensions.toLegacyWaypoint
import java.time.LocalDate
import java.time.LocalTime

data class RideAgentDraft(
    @JsonProperty("id") @get:JsonProperty("id") val id: Long?,
    @JsonProperty("dates") @get:JsonProperty("dates") val dates: List<LocalDate>,
    @JsonProperty("flexibility_minutes") @get:JsonProperty("flexibility_minutes") val flexibilityMinutes: Int,
    @JsonProperty("from_waypoint") @get:JsonProperty("from_waypoint") val fromWaypoint: GeocodedWaypoint?,
    @JsonProperty("range") @get:JsonProperty("range") val range: Int,
    @JsonProperty("radius_km_options") @get:JsonProperty("radius_km_options") val radiusKmOptions: List<Int>,
    @JsonProperty("seats_count") @get:JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("time_of_day")
    @get:JsonProperty("time_of_day")
    @JsonDeserialize(using = TimeFromRideAgentTimeOfDayDeserializer::class)
    val timeOfDay: LocalTime?,
    @JsonProperty("to_waypoint") @get:JsonProperty("to_waypoint") val toWaypoint: GeocodedWaypoint?,
) {
    companion object {
        private const val DEFAULT_NEW_RIDE_AGENT_DRAFT_FLEXIBILITY_MINUTES = 1
        private const val DEFAULT_NEW_RIDE_AGENT_DRAFT_RANGE = 10
        private val DEFAULT_NEW_RIDE_AGENT_DRAFT_RADIUS_OPTIONS: List<Int> =
            listOf(1, 5, 10, 25, 50)
        private const val DEFAULT_NEW_RIDE_AGENT_DRAFT_SEATS_COUNT = 1

        /**
         * A new draft has no id, dates, endpoints or time, and uses one seat, one flexibility
         * minute, range 10 and radius choices of 1, 5, 10, 25 and 50.
         */
        val DEFAULT_NEW_RIDE_AGENT_DRAFT = RideAgentDraft(
            id = null,
            dates = listOf(),
            flexibilityMinutes = DEFAULT_NEW_RIDE_AGENT_DRAFT_FLEXIBILITY_MINUTES,
            fromWaypoint = null,
            range = DEFAULT_NEW_RIDE_AGENT_DRAFT_RANGE,
            radiusKmOptions = DEFAULT_NEW_RIDE_AGENT_DRAFT_RADIUS_OPTIONS,
            seatsCount = DEFAULT_NEW_RIDE_AGENT_DRAFT_SEATS_COUNT,
            timeOfDay = null,
            toWaypoint = null
        )
    }

    fun toRideAgent(): RideAgent {
        return RideAgent(
            id = id,
            dates = dates,
            flexibilityMinutes = flexibilityMinutes,
            legacyWaypoints = listOfNotNull(fromWaypoint, toWaypoint).map { it.toLegacyWaypoint() },
            range = range,
            radiusKmOptions = radiusKmOptions,
            seatsCount = seatsCount,
            timeOfDay = timeOfDay
        )
    }
}

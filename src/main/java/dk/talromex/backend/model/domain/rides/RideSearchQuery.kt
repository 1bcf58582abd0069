package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * A ride search: from, to and the earliest departure; each may be left open.
 */
data class RideSearchQuery(
    @JsonProperty("origin_waypoint") @get:JsonProperty("origin_waypoint") val originWaypoint: GeocodedWaypoint?,
    @JsonProperty("destination_waypoint") @get:JsonProperty("destination_waypoint") val destinationWaypoint: GeocodedWaypoint?,
    @JsonProperty("min_departure_date_time") @get:JsonProperty("min_departure_date_time") val minDepartureDateTime: BackendDateTime?,
) {
    companion object {
        /**
         * Every criterion is null, so no places or departure are set.
         */
        val EMPTY_RIDE_SEARCH_QUERY = RideSearchQuery(
            originWaypoint = null,
            destinationWaypoint = null,
            minDepartureDateTime = null,
        )
    }
}

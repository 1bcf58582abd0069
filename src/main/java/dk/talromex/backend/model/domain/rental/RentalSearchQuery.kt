/*
 * Holds a rental search as a geocoded place plus pickup and return times, each of which may be
 * null, and maps them to snake_case JSON keys.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

data class RentalSearchQuery(
    @param:JsonProperty("where_at") @get:JsonProperty("where_at") val whereAtWaypoint: GeocodedWaypoint?,
    @param:JsonProperty("pickup_date_time") @get:JsonProperty("pickup_date_time") val pickupDateTime: BackendDateTime?,
    @param:JsonProperty("return_date_time") @get:JsonProperty("return_date_time") val returnDateTime: BackendDateTime?,
) {
    companion object {
        /**
         * Every field is null, so with data class equality, a query equal to this one has nothing
         * set.
         */
        val EMPTY_RENTAL_SEARCH_QUERY = RentalSearchQuery(
            whereAtWaypoint = null,
            pickupDateTime = null,
            returnDateTime = null,
        )
    }
}

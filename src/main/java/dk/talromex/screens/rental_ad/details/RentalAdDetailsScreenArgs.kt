/*
 * Holds the arguments of the rental ad details screen under snake_case JSON keys, and derives both
 * its identifier and its relative endpoint path from the ad id.
 */
package dk.talromex.screens.rental_ad.details

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.api.ApiScreenArgs

/**
 * Each JSON name sits on both the constructor parameter and the getter, so reading and writing use
 * the same keys; location and both date-times may be null.
 */
data class RentalAdDetailsScreenArgs(
    @JsonProperty("rental_ad_id")
    @get:JsonProperty("rental_ad_id")
    val rentalAdId: Long,
    @JsonProperty("searched_location")
    @get:JsonProperty("searched_location")
    val searchedLocation: GeocodedWaypoint?,
    @JsonProperty("start_date_time")
    @get:JsonProperty("start_date_time")
    val startDateTime: BackendDateTime?,
    @JsonProperty("end_date_time")
    @get:JsonProperty("end_date_time")
    val endDateTime: BackendDateTime?
) : ApiScreenArgs, Identifiable<Long> {
    override val identifier: Long
        get() = rentalAdId

    /**
     * For example, rentalAdId 42 gives "rental_ads/42/details".
     */
    override val endpointPath: String
        get() = "rental_ads/$rentalAdId/details"
}

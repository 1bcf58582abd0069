/*
 * Holds the state a ride results screen shows: an optional header date, a loading-more flag, list
 * items, the raw search hits and the active search filter.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import java.time.LocalDate

data class RideResultsScreenContents(
    val headerDate: LocalDate?,
    val loadingMore: Boolean,
    val rideResultItems: List<RideResultItem>,
    val rideSearchResultHits: List<RideSearchResultHit>,
    val searchRidesFilter: SearchRidesFilter,
)

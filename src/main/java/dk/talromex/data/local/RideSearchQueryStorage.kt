package dk.talromex.data.local

import dk.talromex.backend.model.domain.rides.RideSearchQuery
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Used where it is needed to share a RideSearchQuery between objects.
 */
@Singleton
class RideSearchQueryStorage @Inject constructor() {
    /**
     * Starts as the empty query and is never null; callers overwrite it to share state.
     */
    var rideSearchQuery: RideSearchQuery = RideSearchQuery.EMPTY_RIDE_SEARCH_QUERY
}

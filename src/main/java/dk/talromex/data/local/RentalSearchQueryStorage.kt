package dk.talromex.data.local

import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Used where it is needed to share a RentalSearchQuery between objects.
 */
@Singleton
class RentalSearchQueryStorage @Inject constructor() {
    /**
     * Starts as the empty query and is never null; callers overwrite it to share state.
     */
    var rentalSearchQuery: RentalSearchQuery = RentalSearchQuery.EMPTY_RENTAL_SEARCH_QUERY
}

package dk.talromex.data.local

import dk.talromex.backend.model.domain.rental.RentalAdHits
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfo
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Used where it is needed to share a SearchRentalAdsFilter, RentalAdsSearchQueryInfo and RentalAdsSearch.Filters between objects.
 */
@Singleton
class SearchRentalAdsFilterStorage @Inject constructor() {
    var searchRentalAdsFilter: SearchRentalAdsFilter = DEFAULT_SEARCH_RENTAL_ADS_FILTER

    var rentalAdsSearchQueryInfo: RentalAdsSearchQueryInfo? = null

    /**
     * Not updated automatically; assigning rentalAdsSearchQueryInfo leaves this flag unchanged.
     */
    var rentalAdsSearchQueryInfoUpToDate: Boolean = false

    var rentalAdsSearchFilters: RentalAdsSearch.Filters? = null

    /**
     * The filters of the last rental ad hits (RentalAdHits.filters), kept for the results and filter screens.
     */
    var rentalAdHitsFilters: RentalAdHits.Filters? = null

    /**
     * Restores the state of a new instance: nulls, false and the default filter.
     */
    fun reset() {
        rentalAdsSearchFilters = null
        rentalAdHitsFilters = null
        rentalAdsSearchQueryInfo = null
        rentalAdsSearchQueryInfoUpToDate = false
        searchRentalAdsFilter = DEFAULT_SEARCH_RENTAL_ADS_FILTER
    }

    companion object {
        /**
         * Used both as the initial value and by reset: three nulls, an empty list and an empty
         * map.
         */
        val DEFAULT_SEARCH_RENTAL_ADS_FILTER = SearchRentalAdsFilter(
                null,
                null,
                null,
                emptyList(),
                emptyMap()
        )
    }
}

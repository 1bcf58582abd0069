/*
 * Immutable state of the rental results list screen. It holds the first-load and load-more flags,
 * the raw hits and their filters, which may be null, and the derived filter chips and result
 * items, along with the active query and filter.
 */
package dk.talromex.screens.rental.results

import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.backend.model.domain.rental.RentalAdHits
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.domain.model.rental.SearchRentalAdsFilter

data class RentalResultsListScreenContents(
    val firstLoad: Boolean,
    val loadingMore: Boolean,
    val rentalAdHits: List<RentalAdHit>,
    val rentalAdHitsFilters: RentalAdHits.Filters?,
    val rentalFiltersBarFilterChipKeys: List<RentalFiltersBarFilterChipKey>,
    val rentalResultItems: List<RentalResultItem>,
    val rentalSearchQuery: RentalSearchQuery,
    val searchRentalAdsFilter: SearchRentalAdsFilter
)

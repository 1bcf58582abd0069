/*
 * Immutable state for the rental-ad search filter screen: available filters from search hits,
 * backend filter, current user selection, and optional probe result count.
 */
package dk.talromex.screens.rental_ad.search

import dk.talromex.backend.model.domain.rental.RentalAdHits
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.domain.model.rental.SearchRentalAdsFilter

data class RentalAdSearchFilterScreenContents(
    val rentalAdHitsFilters: RentalAdHits.Filters?,
    val rentalAdsFilter: RentalAdsFilter,
    val searchRentalAdsFilter: SearchRentalAdsFilter,
    val probeCount: Int?
)

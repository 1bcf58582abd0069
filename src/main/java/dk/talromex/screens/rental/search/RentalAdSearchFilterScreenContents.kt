package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.screens.ScreenContents

/**
 * This data class is used to pass data to the screen content.
 */
data class RentalAdSearchFilterScreenContents(
    val rentalAdsFilter: RentalAdsFilter,
    val rentalAdsSearchFilters: RentalAdsSearch.Filters?,
    val searchRentalAdsFilter: SearchRentalAdsFilter,
    val probeCount: Int?
) : ScreenContents

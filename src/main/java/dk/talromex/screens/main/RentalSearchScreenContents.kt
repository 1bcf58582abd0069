/*
 * Bundles what a rental search screen renders: filter chip keys, the search query, the ad filter
 * and the user's search configuration, compared and copied by value as a data class.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.model.domain.users.UserSearchConfiguration
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.screens.rental.results.RentalFiltersBarFilterChipKey

data class RentalSearchScreenContents(
    val rentalFiltersBarFilterChipKeys: List<RentalFiltersBarFilterChipKey>,
    val rentalSearchQuery: RentalSearchQuery,
    val searchRentalAdsFilter: SearchRentalAdsFilter,
    val userSearchConfiguration: UserSearchConfiguration
)

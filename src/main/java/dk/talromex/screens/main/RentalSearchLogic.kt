/*
 * Turns the user's rental search query and filter state into one conditions object for the backend
 * search. Location and dates come from the query; prices, flags, classifications, options and sort
 * come from the filter. Paging values pass through unchanged.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rental.RentalSearchConditions
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.domain.model.rental.SearchRentalAdsFilter

object RentalSearchLogic {
    fun buildRentalSearchConditions(
        rentalSearchQuery: RentalSearchQuery,
        searchRentalAdsFilter: SearchRentalAdsFilter,
        offset: Int?,
        limit: Int?
    ): RentalSearchConditions {
        // Location fields become null when no waypoint or coordinates are set, and an empty
        // classification set is sent as null rather than an empty list.
        return RentalSearchConditions(
            latitude = rentalSearchQuery.whereAtWaypoint?.coordinates?.latitude,
            longitude = rentalSearchQuery.whereAtWaypoint?.coordinates?.longitude,
            pickupDateTime = rentalSearchQuery.pickupDateTime,
            returnDateTime = rentalSearchQuery.returnDateTime,
            // Boolean filters are only sent when switched on
            hasKeyless = searchRentalAdsFilter.hasKeyless.takeIf { it == true },
            hasInstantBooking = searchRentalAdsFilter.hasInstantBooking.takeIf { it == true },
            minPrice = searchRentalAdsFilter.minPrice,
            maxPrice = searchRentalAdsFilter.maxPrice,
            classifications = searchRentalAdsFilter.selectedClassifications.takeIf { it.isNotEmpty() },
            city = rentalSearchQuery.whereAtWaypoint?.city,
            postalCode = rentalSearchQuery.whereAtWaypoint?.postalCode,
            sortBy = searchRentalAdsFilter.sortBy,
            limit = limit,
            offset = offset,
            // Each option group maps to a comma-separated list of its selected option keys
            selectedOptions = searchRentalAdsFilter.selectedOptions?.mapValues {
                // For example, a group with keys a and b yields "a,b", and an empty group yields
                // an empty string. A null options map stays null.
                it.value.joinToString(",") { it }
            }
        )
    }
}

/*
 * Turns a rental search query and user-chosen ad filters into backend RentalSearchConditions, with
 * paging passed through unchanged.
 */
package dk.talromex.screens.rental_ad.search

import dk.talromex.backend.model.domain.rental.RentalSearchConditions
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.domain.model.rental.SearchRentalAdsFilter

object RentalSearchLogic {

    /**
     * Location, city and postal code come from the query waypoint and are null when there is no
     * waypoint or no coordinates. False or null keyless and instant-booking flags and an empty
     * classification list all become null, so only real constraints are sent.
     */
    fun buildRentalSearchConditions(
        rentalSearchQuery: RentalSearchQuery,
        searchRentalAdsFilter: SearchRentalAdsFilter,
        offset: Int?,
        limit: Int?
    ): RentalSearchConditions = RentalSearchConditions(
        latitude = rentalSearchQuery.whereAtWaypoint?.coordinates?.latitude,
        longitude = rentalSearchQuery.whereAtWaypoint?.coordinates?.longitude,
        pickupDateTime = rentalSearchQuery.pickupDateTime,
        returnDateTime = rentalSearchQuery.returnDateTime,
        hasKeyless = searchRentalAdsFilter.hasKeyless.takeIf { it == true },
        hasInstantBooking = searchRentalAdsFilter.hasInstantBooking.takeIf { it == true },
        minPrice = searchRentalAdsFilter.minPrice,
        maxPrice = searchRentalAdsFilter.maxPrice,
        classifications = searchRentalAdsFilter.selectedClassifications.takeIf { it.isNotEmpty() },
        city = rentalSearchQuery.whereAtWaypoint?.city,
        postalCode = rentalSearchQuery.whereAtWaypoint?.postalCode,
        sortBy = searchRentalAdsFilter.sortBy,
        offset = offset,
        limit = limit,
        selectedOptions = searchRentalAdsFilter.selectedOptions.mapValues {
            // Each option list collapses to one comma-separated string, e.g. ["diesel",
            // "electric"] becomes "diesel,electric".
            it.value.joinToString(",") { option ->
                option
            }
        },
    )
}

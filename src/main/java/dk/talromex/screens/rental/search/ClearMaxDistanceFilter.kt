/*
 * Resets the search radius to the default taken from rentalAdsFilter's max-distance definition and
 * returns the updated screen contents.
 */
package dk.talromex.screens.rental.search

internal fun RentalAdSearchFilterScreenContents.clearMaxDistanceFilter(): RentalAdSearchFilterScreenContents =
    copy(
        searchRentalAdsFilter = searchRentalAdsFilter.copy(
            radiusMeters = rentalAdsFilter.maxDistance.default
        )
    )

/*
 * Applies a chosen max-distance option by storing its key as radiusMeters, the field that
 * clearMaxDistanceFilter resets and isMaxDistanceChanged compares against.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal fun RentalAdSearchFilterScreenContents.selectMaxDistance(option: RentalAdsFilter.MaxDistance.Option) =
    copy(
        searchRentalAdsFilter = searchRentalAdsFilter.copy(
            radiusMeters = option.key
        )
    )

/*
 * True when the option's key differs from radiusMeters, so picking the current distance again
 * yields false.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal fun RentalAdSearchFilterScreenContents.isMaxDistanceChanged(option: RentalAdsFilter.MaxDistance.Option) =
    option.key != searchRentalAdsFilter.radiusMeters

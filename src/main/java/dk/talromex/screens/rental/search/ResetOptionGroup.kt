/*
 * Returns screen contents whose search filter has one option group reset through reset, keyed by
 * that group's key.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal fun RentalAdSearchFilterScreenContents.resetOptionGroup(
    optionGroup: RentalAdsFilter.OptionGroup
) = copy(
    searchRentalAdsFilter = searchRentalAdsFilter.reset(optionGroup.key)
)

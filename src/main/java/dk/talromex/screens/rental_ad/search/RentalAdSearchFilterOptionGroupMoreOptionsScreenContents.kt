/*
 * Screen state: the option group shown and the options currently ticked, which the presenter
 * edits.
 */
package dk.talromex.screens.rental_ad.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

data class RentalAdSearchFilterOptionGroupMoreOptionsScreenContents(
    val group: RentalAdsFilter.OptionGroup,
    val selectedOptions: List<RentalAdsFilter.OptionGroup.Option>
)

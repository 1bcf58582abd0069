/*
 * Carries a group's key and its final ticked options back to the caller.
 */
package dk.talromex.screens.rental_ad.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

data class RentalAdSearchFilterOptionGroupMoreOptionsResult(
    val groupKey: String,
    val selectedOptions: List<RentalAdsFilter.OptionGroup.Option>
)

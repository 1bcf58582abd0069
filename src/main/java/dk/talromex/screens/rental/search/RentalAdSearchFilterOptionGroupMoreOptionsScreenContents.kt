package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.screens.ScreenContents

/**
 * This data class is used to pass data to the screen content.
 */
data class RentalAdSearchFilterOptionGroupMoreOptionsScreenContents(
    val group: RentalAdsFilter.OptionGroup,
    val selectedOptions: List<String>,
) : ScreenContents

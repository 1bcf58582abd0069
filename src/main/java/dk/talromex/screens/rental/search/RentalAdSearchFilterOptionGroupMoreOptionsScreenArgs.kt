/*
 * Carries an option group and the option strings currently selected in it, as arguments for a
 * screen.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.screens.ScreenArgs

data class RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs(
    val group: RentalAdsFilter.OptionGroup,
    val selectedOptions: List<String>,
) : ScreenArgs

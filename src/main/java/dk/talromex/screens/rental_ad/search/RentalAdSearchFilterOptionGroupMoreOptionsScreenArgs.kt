/*
 * Screen input: the option group to show and the selection that onResume starts from.
 */
package dk.talromex.screens.rental_ad.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.screens.ScreenArgs

data class RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs(
    val group: RentalAdsFilter.OptionGroup,
    val selectedOptions: List<RentalAdsFilter.OptionGroup.Option>
) : ScreenArgs

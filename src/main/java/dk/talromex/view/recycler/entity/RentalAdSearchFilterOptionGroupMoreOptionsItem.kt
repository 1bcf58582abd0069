package dk.talromex.view.recycler.entity

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

/**
 * One checkbox row of the "more options" list of a rental ad search filter group; disabled
 * options are shown but cannot be toggled.
 */
data class RentalAdSearchFilterOptionGroupMoreOptionsItem(
    val group: RentalAdsFilter.OptionGroup,
    val option: RentalAdsFilter.OptionGroup.Option,
    val checked: Boolean,
    val enabled: Boolean,
)

/*
 * Tells whether setting an option to isSelected would alter the stored choices; a group missing
 * from selectedOptions gives null, which never equals a Boolean, so the result is true.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal fun RentalAdSearchFilterScreenContents.isOptionSelectionChanged(
    optionGroup: RentalAdsFilter.OptionGroup,
    option: RentalAdsFilter.OptionGroup.Option,
    isSelected: Boolean
) = searchRentalAdsFilter.selectedOptions[optionGroup.key]?.contains(option.key) != isSelected

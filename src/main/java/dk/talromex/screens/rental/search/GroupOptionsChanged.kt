/*
 * Decides whether the options chosen in the more-options result differ from those stored in the
 * filter under the group's key.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal class GroupOptionsChanged(
    private val group: RentalAdsFilter.OptionGroup,
    private val result: RentalAdSearchFilterOptionGroupMoreOptionsResult
) {
    suspend operator fun invoke(
        screenContents: RentalAdSearchFilterScreenContents
    ): Boolean {
        // A missing key or a size mismatch gives null and so true; equal size plus containsAll
        // gives false.
        return screenContents.searchRentalAdsFilter.selectedOptions[group.key]
            ?.takeIf { it.size == result.selectedOptions.size }
            ?.containsAll(result.selectedOptions)
            ?.not()
            ?: true
    }
}

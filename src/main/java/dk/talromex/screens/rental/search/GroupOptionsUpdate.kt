/*
 * Builds screen contents whose search filter holds the options chosen in the more-options result
 * under the group's key.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal class GroupOptionsUpdate(
    private val group: RentalAdsFilter.OptionGroup,
    private val result: RentalAdSearchFilterOptionGroupMoreOptionsResult
) {
    suspend operator fun invoke(
        screenContents: RentalAdSearchFilterScreenContents
    ): RentalAdSearchFilterScreenContents {
        // Only searchRentalAdsFilter changes, and update receives the whole selected set rather
        // than a difference.
        return screenContents.copy(
            searchRentalAdsFilter = screenContents.searchRentalAdsFilter.update(
                group.key,
                result.selectedOptions
            )
        )
    }
}

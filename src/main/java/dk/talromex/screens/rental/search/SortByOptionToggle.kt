/*
 * Toggles one sort option in the search filter and returns screen contents carrying the toggled
 * filter.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal class SortByOptionToggle(
    private val option: RentalAdsFilter.SortBy.Option
) {
    suspend operator fun invoke(
        screenContents: RentalAdSearchFilterScreenContents
    ): RentalAdSearchFilterScreenContents {
        // The group key is the fixed string "sort_by", not a key taken from an option group.
        return screenContents.copy(
            searchRentalAdsFilter = screenContents.searchRentalAdsFilter.toggle(
                "sort_by",
                option.key
            )
        )
    }
}

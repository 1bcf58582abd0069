/*
 * Builds new contents with the search filter's "keyless" entry toggled with value "true", keeping
 * all other fields.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelKeylessChangedToggle {
    suspend operator fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents =
        contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter.toggle("keyless", "true")
        )
}

/*
 * Builds new contents with the search filter's "delivery" entry toggled with value "true", keeping
 * all other fields.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelDeliveryChangedToggle {
    suspend operator fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents =
        contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter.toggle("delivery", "true")
        )
}

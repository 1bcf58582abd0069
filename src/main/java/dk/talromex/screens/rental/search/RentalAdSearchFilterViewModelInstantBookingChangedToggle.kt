/*
 * Builds new contents with the search filter's "instant_booking" entry toggled with value "true",
 * keeping all other fields.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelInstantBookingChangedToggle {
    suspend operator fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents =
        contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter.toggle("instant_booking", "true")
        )
}

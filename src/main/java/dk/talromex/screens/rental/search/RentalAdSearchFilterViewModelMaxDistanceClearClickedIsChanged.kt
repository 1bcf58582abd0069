/*
 * Gives true only when the search radius in meters differs from the max distance default; for
 * example, 5000 against 5000 gives false.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelMaxDistanceClearClickedIsChanged {
    suspend operator fun invoke(contents: RentalAdSearchFilterScreenContents) =
        contents.searchRentalAdsFilter.radiusMeters != contents.rentalAdsFilter.maxDistance.default
}

/*
 * Returns a copy of the screen contents with the results mode flipped between list and map.
 */
package dk.talromex.screens.rental.search

/**
 * Toggles the current list-mode between map and list.
 */
internal fun RentalSearchResultsViewModel.toggleResultsMode(
    currentContents: RentalSearchResultsScreenContents
): RentalSearchResultsScreenContents {
    // Map bounds stay as they were, and calling this twice restores the original mode.
    return currentContents.copy(
        mapBoundsQuery = currentContents.mapBoundsQuery,
        rentalSearchResultsMode = when (currentContents.rentalSearchResultsMode) {
            RentalSearchResultsMode.LIST -> RentalSearchResultsMode.MAP
            RentalSearchResultsMode.MAP -> RentalSearchResultsMode.LIST
        }
    )
}

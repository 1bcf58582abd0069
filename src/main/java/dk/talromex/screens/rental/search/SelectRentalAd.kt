/*
 * Returns a copy that stores the given selection as is, replacing any previous one, with all other
 * fields unchanged.
 */
package dk.talromex.screens.rental.search

import dk.talromex.screens.rental.search.RentalSearchResultsScreenContents.RentalAdSelection

@Suppress("FunctionName")
fun RentalSearchResultsScreenContents.selectRentalAd(newRentalAdSelection: RentalAdSelection) = copy(
    rentalAdSelection = newRentalAdSelection,
)

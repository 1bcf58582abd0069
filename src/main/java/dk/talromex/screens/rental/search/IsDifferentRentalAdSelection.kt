/*
 * Gives true when the given selection is not equal to the current one, which includes the case
 * where nothing is selected yet.
 */
package dk.talromex.screens.rental.search

import dk.talromex.screens.rental.search.RentalSearchResultsScreenContents.RentalAdSelection

@Suppress("FunctionName")
fun RentalSearchResultsScreenContents.isDifferentRentalAdSelection(newRentalAdSelection: RentalAdSelection) =
    newRentalAdSelection != rentalAdSelection

/*
 * Returns a copy in which the selected ad's state becomes PARTIALLY_EXPANDED, while a null
 * selection stays null.
 */
package dk.talromex.screens.rental.search

import dk.talromex.screens.rental.search.RentalSearchResultsScreenContents.RentalAdSelection

@Suppress("FunctionName")
fun RentalSearchResultsScreenContents.collapseRentalAd() = copy(
    rentalAdSelection = rentalAdSelection?.copy(state = RentalAdSelection.State.PARTIALLY_EXPANDED),
)

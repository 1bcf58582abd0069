/*
 * Gives true only when an ad is selected and its state is anything other than PARTIALLY_EXPANDED;
 * with no selection it gives false.
 */
package dk.talromex.screens.rental.search

import dk.talromex.screens.rental.search.RentalSearchResultsScreenContents.RentalAdSelection

@Suppress("FunctionName")
fun RentalSearchResultsScreenContents.isRentalAdNotPartiallyExpanded() =
    rentalAdSelection != null && rentalAdSelection.state != RentalAdSelection.State.PARTIALLY_EXPANDED

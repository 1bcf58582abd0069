/*
 * Screen arguments for the rental results map, holding only the search query.
 */
package dk.talromex.screens.rental.results

import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.screens.ScreenArgs

data class RentalResultsMapScreenArgs(
    val rentalSearchQuery: RentalSearchQuery
) : ScreenArgs

package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.screens.ScreenArgs

/**
 * The arguments of the rental ad search filter screen.
 */
data class RentalAdSearchFilterScreenArgs(
    val rentalSearchQuery: RentalSearchQuery
) : ScreenArgs

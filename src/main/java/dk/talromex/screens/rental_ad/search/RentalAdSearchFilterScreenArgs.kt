/*
 * Carries the rental search query that the filter screen opens with.
 */
package dk.talromex.screens.rental_ad.search

import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.screens.ScreenArgs

data class RentalAdSearchFilterScreenArgs(
    val rentalSearchQuery: RentalSearchQuery
) : ScreenArgs

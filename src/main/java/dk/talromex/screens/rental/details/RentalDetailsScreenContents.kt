package dk.talromex.screens.rental.details

import dk.talromex.backend.model.domain.rental.RentalDetails

/**
 * The rental screen contents.
 */
data class RentalDetailsScreenContents(
    val rentalDetails: RentalDetails,
)

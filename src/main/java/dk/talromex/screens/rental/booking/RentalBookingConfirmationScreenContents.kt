/*
 * Wraps the completed booking the activity uses to choose its placeholder.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingCompleted

data class RentalBookingConfirmationScreenContents(
    val rentalBookingCompleted: RentalBookingCompleted
)

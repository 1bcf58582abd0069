/*
 * Arguments for the rental booking confirmation screen, built around the rental's id.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingCompleted
import dk.talromex.screens.api.BasicApiScreenArgs

data class RentalBookingConfirmationScreenArgs(
    val rentalId: Long,
    val rentalBookingCompleted: RentalBookingCompleted? = null,
) : BasicApiScreenArgs {
    /**
     * For example, rentalId 42 yields rental/42/booking_flow/confirmation.
     */
    override val endpointPath: String = "rental/$rentalId/booking_flow/confirmation"
}

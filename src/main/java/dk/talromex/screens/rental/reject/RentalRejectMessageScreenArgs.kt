/*
 * Screen arguments carrying the first name, the chosen RejectReason and the rental id into the
 * reject message screen.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenArgs

data class RentalRejectMessageScreenArgs(
    val firstName: String,
    val rejectReason: RejectReason,
    val rentalId: Long,
) : ScreenArgs

/*
 * Screen arguments carrying the first name, an already formatted period string and the rental id
 * into the reject reason screen.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenArgs

data class RentalRejectReasonScreenArgs(
    val firstName: String,
    val formattedPeriod: String,
    val rentalId: Long,
) : ScreenArgs

/*
 * Holds a first name, the period text, the reject reason and the rental id passed to this screen.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenArgs

data class RentalRejectCalendarScreenArgs(
    val firstName: String,
    val formattedPeriod: String,
    val rejectReason: RejectReason,
    val rentalId: Long,
) : ScreenArgs

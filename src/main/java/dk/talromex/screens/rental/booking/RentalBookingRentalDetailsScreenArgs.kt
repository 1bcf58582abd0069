package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs

/**
 * The options step of the booking flow (period, extras, extra driver, delivery) for one rental.
 * [source] tells the backend where an edit of a booked rental came from; it is sent with the
 * first load only.
 */
data class RentalBookingRentalDetailsScreenArgs(
    val rentalId: Long,
    val source: String?,
) : ScreenArgs

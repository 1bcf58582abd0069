/*
 * Carries the booking detail type that a booking detail screen opens with.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.screens.ScreenArgs

data class BookingDetailScreenArgs(
    val bookingDetailType: BookingDetailType
) : ScreenArgs

package dk.talromex.presenter.model

import dk.talromex.backend.model.domain.rides.BookingDetailPassenger

/**
 * One row of the passenger list on the booking detail screen: a booked seat or a free one.
 */
sealed class BookingDetailRowPassenger {
    data class Passenger(val passenger: BookingDetailPassenger) : BookingDetailRowPassenger()

    /**
     * Free seats carry no data, so any two compare equal.
     */
    class FreeSeat : BookingDetailRowPassenger() {
        override fun equals(other: Any?): Boolean = other is FreeSeat
        override fun hashCode(): Int = FreeSeat::class.hashCode()
    }
}

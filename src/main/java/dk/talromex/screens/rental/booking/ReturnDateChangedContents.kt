/*
 * Sets a new return time on the current rental period and keeps the pickup time only if it is
 * still strictly earlier than the new return time. Everything else in the state is copied
 * unchanged.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.BackendDateTime

internal class ReturnDateChangedContents(
    private val to: BackendDateTime
) : Function1<RentalBookingRentalDetailsScreenContents, RentalBookingRentalDetailsScreenContents> {

    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        // With pickup at 10:00, a return at 09:00 or 10:00 sets from to null, while a return at
        // 11:00 keeps from at 10:00. A null pickup stays null.
        val newRentalPeriod = oldContents.rentalBookingRentalDetails!!.rentalPeriod.copy(
            from = if (oldContents.rentalBookingRentalDetails!!.rentalPeriod.from != null && to <= oldContents.rentalBookingRentalDetails!!.rentalPeriod.from!!) {
                // A return time at or before the pickup time clears the pickup time.
                null
            } else {
                oldContents.rentalBookingRentalDetails!!.rentalPeriod.from
            },
            to = to
        )
        return oldContents.copy(
            rentalBookingRentalDetails = oldContents.rentalBookingRentalDetails!!.copy(
                rentalPeriod = newRentalPeriod
            )
        )
    }
}

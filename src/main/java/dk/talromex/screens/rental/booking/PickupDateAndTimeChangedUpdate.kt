/*
 * Replaces the pickup time in the rental period and keeps the return time only while it stays
 * after the new pickup. Both levels are copied, so the rest of the booking details and screen
 * contents are kept.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.BackendDateTime

internal class PickupDateAndTimeChangedUpdate(private val from: BackendDateTime) : (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        // The return time is cleared when it is no longer after the new pickup time.
        val fixedTo =
            if (oldContents.rentalBookingRentalDetails!!.rentalPeriod.to != null && from >= oldContents.rentalBookingRentalDetails!!.rentalPeriod.to!!) {
                null
            } else {
                // This branch also covers a missing return time, which stays null.
                oldContents.rentalBookingRentalDetails!!.rentalPeriod.to
            }

        return oldContents.copy(
            rentalBookingRentalDetails = oldContents.rentalBookingRentalDetails!!.copy(
                rentalPeriod = oldContents.rentalBookingRentalDetails!!.rentalPeriod.copy(
                    from = from,
                    to = fixedTo
                )
            )
        )
    }
}

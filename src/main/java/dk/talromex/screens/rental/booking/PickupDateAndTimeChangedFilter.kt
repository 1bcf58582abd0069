/*
 * Reports whether a new pickup time differs from the start of the stored rental period; throws
 * when rentalBookingRentalDetails is null.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.BackendDateTime

internal class PickupDateAndTimeChangedFilter(private val from: BackendDateTime) : (RentalBookingRentalDetailsScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents) = from != oldContents.rentalBookingRentalDetails!!.rentalPeriod.from
}

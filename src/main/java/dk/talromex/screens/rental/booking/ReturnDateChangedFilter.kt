/*
 * Returns true only when the new return time is not equal to the stored one. The !! throws if
 * rentalBookingRentalDetails is null.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.BackendDateTime

internal class ReturnDateChangedFilter(
    private val to: BackendDateTime
) : Function1<RentalBookingRentalDetailsScreenContents, Boolean> {

    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents): Boolean {
        return to != oldContents.rentalBookingRentalDetails!!.rentalPeriod.to
    }
}

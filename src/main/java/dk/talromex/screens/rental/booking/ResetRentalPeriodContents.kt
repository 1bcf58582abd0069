/*
 * Puts back the rental period stored in initialRentalBookingRentalDetails and keeps every other
 * field of the current details and screen state.
 */
package dk.talromex.screens.rental.booking

internal object ResetRentalPeriodContents :
    Function1<RentalBookingRentalDetailsScreenContents, RentalBookingRentalDetailsScreenContents> {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        // Both the initial and the current details must be non-null; either one being null makes a
        // !! throw.
        val initialRentalPeriod = oldContents.initialRentalBookingRentalDetails!!.rentalPeriod

        return oldContents.copy(
            rentalBookingRentalDetails = oldContents.rentalBookingRentalDetails!!.copy(
                rentalPeriod = initialRentalPeriod
            )
        )
    }
}

/*
 * Returns a copy of the screen contents with only the driving-abroad flag replaced and every other
 * field kept as it was.
 */
package dk.talromex.screens.rental.booking

internal class DrivingAbroadChangedUpdate(
    private val abroad: Boolean
) : (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        return oldContents.copy(
            rentalBookingRentalDetails = oldContents.rentalBookingRentalDetails!!.copy(
                userInput = oldContents.rentalBookingRentalDetails!!.userInput?.copy(
                    abroad = abroad
                )
            )
        )
    }
}

/*
 * Returns a copy of the screen contents with the extra driver in userInput replaced; passing null
 * removes the driver.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails

internal class ExtraDriverChangedUpdate(
    private val extraDriver: RentalBookingRentalDetails.UserInput.ExtraDriver?
) : (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        return oldContents.copy(
            rentalBookingRentalDetails = oldContents.rentalBookingRentalDetails!!.copy(
                userInput = oldContents.rentalBookingRentalDetails!!.userInput?.copy(
                    extraDriver = extraDriver
                )
            )
        )
    }
}

/*
 * Tells whether a new extra driver differs from the stored one, using the equals of ExtraDriver; a
 * null driver with no userInput counts as unchanged.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails

internal class ExtraDriverChangedFilter(
    private val extraDriver: RentalBookingRentalDetails.UserInput.ExtraDriver?
) : (RentalBookingRentalDetailsScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents) =
        extraDriver != oldContents.rentalBookingRentalDetails!!.userInput?.extraDriver
}

/*
 * Returns a copy of the screen contents whose userInput carries the new excess-reduction value,
 * which may be null to clear it.
 */
package dk.talromex.screens.rental.booking

internal class ExcessReductionChangedUpdate(
    private val excessReduced: Boolean?
) : (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        return oldContents.copy(
            rentalBookingRentalDetails = oldContents.rentalBookingRentalDetails!!.copy(
                userInput = oldContents.rentalBookingRentalDetails!!.userInput?.copy(
                    excessReduced = excessReduced
                )
            )
        )
    }
}

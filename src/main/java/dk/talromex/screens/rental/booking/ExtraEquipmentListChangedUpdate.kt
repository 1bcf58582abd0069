/*
 * Returns a copy of the screen contents whose userInput holds the given equipment list, keeping
 * every other field of the booking details unchanged.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails

internal class ExtraEquipmentListChangedUpdate(
    private val extraEquipmentList: List<RentalBookingRentalDetails.UserInput.ExtraEquipment>
) : (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        return oldContents.copy(
            rentalBookingRentalDetails = oldContents.rentalBookingRentalDetails!!.copy(
                userInput = oldContents.rentalBookingRentalDetails!!.userInput?.copy(
                    extraEquipmentList = extraEquipmentList
                )
            )
        )
    }
}

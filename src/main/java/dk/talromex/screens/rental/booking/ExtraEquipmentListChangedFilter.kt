/*
 * Tells whether the equipment list differs from the stored one. Lists compare element by element
 * in order, so the same items in another order count as a change.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails

internal class ExtraEquipmentListChangedFilter(
    private val extraEquipmentList: List<RentalBookingRentalDetails.UserInput.ExtraEquipment>
) : (RentalBookingRentalDetailsScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents) =
        extraEquipmentList != oldContents.rentalBookingRentalDetails!!.userInput?.extraEquipmentList
}

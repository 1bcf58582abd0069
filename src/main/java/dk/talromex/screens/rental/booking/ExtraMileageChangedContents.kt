/*
 * Builds a new screen state that stores the chosen extra mileage option and copies its distance
 * into the user input's extra kilometers. It works only on copies, so the old state is left
 * unchanged.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.ExtraMileageOption

internal class ExtraMileageChangedContents(
    private val selectedExtraMileageOption: ExtraMileageOption
) : Function1<RentalBookingRentalDetailsScreenContents, RentalBookingRentalDetailsScreenContents> {

    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        // The !! throws if rentalBookingRentalDetails is null, so details must be present before
        // this runs.
        val userInput = oldContents.rentalBookingRentalDetails!!.userInput

        return oldContents.copy(
            rentalBookingRentalDetails = oldContents.rentalBookingRentalDetails!!.copy(
                userInput = userInput?.copy(extraKilometers = selectedExtraMileageOption.distance)
            ),
            selectedExtraMileageOption = selectedExtraMileageOption
        )
    }
}

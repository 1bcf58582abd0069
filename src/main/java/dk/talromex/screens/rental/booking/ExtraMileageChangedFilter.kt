/*
 * Decides whether an extra mileage selection changes anything. It returns true only when the
 * chosen option is not equal to the one already stored in the screen state, so picking the same
 * option again gives false.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.ExtraMileageOption

internal class ExtraMileageChangedFilter(
    private val selectedExtraMileageOption: ExtraMileageOption
) : Function1<RentalBookingRentalDetailsScreenContents, Boolean> {

    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents): Boolean {
        return selectedExtraMileageOption != oldContents.selectedExtraMileageOption
    }
}

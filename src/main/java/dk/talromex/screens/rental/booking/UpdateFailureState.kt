/*
 * Builds a failed screen state that carries the given message, with null as the first error field,
 * and hands it to the view model.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

internal class UpdateFailureState(
    private val model: RentalBookingRentalDetailsViewModel,
) {
    suspend operator fun invoke(s: String) {
        ScreenState.Failed<RentalBookingRentalDetailsScreenContents>(
            ScreenState.Failed.ErrorContents(
                null,
                s,
            ),
        ).also { model.updateState(it) }
    }
}

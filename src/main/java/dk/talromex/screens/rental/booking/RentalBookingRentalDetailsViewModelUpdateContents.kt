/*
 * Publishes the contents as updated state, then continues the flow only when submitting and the
 * booking options show no error.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

internal suspend fun RentalBookingRentalDetailsViewModel.updateContents(contents: RentalBookingRentalDetailsScreenContents, submit: Boolean) {
    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
    if (submit && !contents.rentalBookingOptions.hasError) {
        continueFlow()
    }
}

/*
 * Replaces the booking screen state with an Updated state that wraps the newly received pricing
 * contents.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

internal suspend fun RideBookingDetailsViewModel.handleRidePricingContents(contents: RideBookingDetailsScreenContents) {
    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
}

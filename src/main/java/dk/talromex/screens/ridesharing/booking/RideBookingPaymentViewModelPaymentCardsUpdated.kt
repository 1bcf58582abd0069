/*
 * Publishes loaded payment cards by replacing the screen state with an Updated state that holds
 * the given contents.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

internal suspend fun RideBookingPaymentViewModel.onPaymentCardsUpdated(
    contents: RideBookingPaymentScreenContents,
) {
    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
}

package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

private suspend fun RideBookingPaymentViewModel.onPaymentCardsUpdated(
    contents: RideBookingPaymentScreenContents,
) {
    // Replaces the shown contents wholesale; nothing from the previous state is merged.
    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
}

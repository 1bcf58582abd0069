package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

// region Update result

private suspend fun RideBookingPaymentViewModel.onContentsUpdated(
    contents: RideBookingPaymentScreenContents,
) = updateState(ScreenState.ScreenStateWithContents.Updated(contents))

// endregion

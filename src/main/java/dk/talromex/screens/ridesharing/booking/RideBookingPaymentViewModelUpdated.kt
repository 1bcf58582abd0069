package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

// region Update result

internal suspend fun RideBookingPaymentViewModel.onContentsUpdated(
    contents: RideBookingPaymentScreenContents,
) = updateState(ScreenState.ScreenStateWithContents.Updated(contents))

// endregion

/*
 * Handles a failed update of the offer-ride-details screen by showing the unknown-error HUD and
 * then publishing the state that the given snapshot produces for the UPDATE_FAILED event.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

/**
 * Failed call to update, show error and set to previous state.
 */
suspend fun OfferRideDetailsViewModel.showUpdateFailed(
    e: BackendClientError<Unit>,
    stateSnapshot: ScreenState.ScreenStateWithContents<OfferRideDetailsScreenContents>
) {
    showProgressHUD(ProgressHUDState.errorUnknown())

    // The new state is derived from the caller's snapshot, not from whatever state is current now.
    updateState(
        newState = stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    )
}

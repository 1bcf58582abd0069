/*
 * Handles a failed contents load by applying the UPDATE_FAILED event to the given state snapshot
 * and publishing the result through updateState.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun OfferRideDetailsViewModel.onLoadFailure(
    error: BackendClientError<Unit>,
    stateSnapshot: ScreenState<OfferRideDetailsScreenContents>,
) {
    updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}

/*
 * Responds to a backend client error by running showErrorAndUpdateState with the caller-supplied
 * snapshot inside withStateSnapshotRequireContents.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import kotlin.Unit

suspend fun OfferRideDetailsViewModel.handleActionButtonError(
    e: BackendClientError<Unit>,
    stateSnapshot: ScreenState.ScreenStateWithContents<OfferRideDetailsScreenContents>,
) {
    withStateSnapshotRequireContents {
        showErrorAndUpdateState(stateSnapshot)
    }
}

/*
 * Reports a failed backend call as an unknown-error message, then republishes the given contents
 * in the Updated state so the screen keeps showing them.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal suspend fun OfferRideTabViewModel.emitErrorAndUpdateContents(
    e: BackendClientError<Unit>,
    contents: OfferRideTabScreenContents
) {
    emitMessageErrorUnknown()
    updateState(
        ScreenState.ScreenStateWithContents.Updated(
            contents = contents,
        )
    )
}

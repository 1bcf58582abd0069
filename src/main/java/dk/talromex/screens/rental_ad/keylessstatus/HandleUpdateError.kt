/*
 * Handles a failed status refresh. An API error with the rental-in-progress reason replaces the
 * contents with the rental-in-progress variant. Any other error applies UPDATE_FAILED to the
 * current state.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

suspend fun RentalAdKeylessStatusViewModel.handleUpdateError(
    e: BackendClientError<RentalAdKeylessStatusError>,
) {
    val apiError = (e as? BackendClientError.ApiError)?.data

    if (apiError?.reason == RentalAdKeylessStatusError.Reason.RENTAL_IN_PROGRESS) {
        updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents,
            ),
        )
    } else {
        withStateSnapshot { currentScreenState ->
            if (currentScreenState is ScreenState.ScreenStateWithContents<*>) {
                // The message is emitted only when contents were showing; a state without contents
                // just receives the failure event.
                emitMessageErrorUnknown()
            }
            updateState(currentScreenState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}

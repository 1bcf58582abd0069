/*
 * Removes one car-interior picture from the screen. Uploaded pictures are deleted on the backend
 * and then reloaded through updatePictures. Other pictures are dropped from the local contents at
 * once.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun RentalContractCarInteriorViewModel.removePicture(
    coroutineScope: CoroutineScope,
    state: ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents>,
    pictureItem: RentalContractCarInteriorPictureItem,
) {
    // Only Uploaded items carry a server picture id. Every other item, such as Failed or
    // Uploading, exists only locally.
    when (pictureItem) {
        is RentalContractCarInteriorPictureItem.Uploaded -> {
            // The delete runs in viewModelScope, not in the coroutineScope passed in, so this
            // function returns before the request finishes. The outcome is then applied to the
            // latest state through withStateSnapshot.
            viewModelScope.launch {
                // On failure, an unknown-error message is emitted and the current state gets
                // UPDATE_FAILED.
                with(RentalContractEndpoints) { backendClient.postRentalContractStepCarInteriorPictureDelete(
                        args.rentalId,
                        pictureItem.picture.id,
                    ) }.fold(
                    recover = {
                        emitMessageErrorUnknown()
                        withStateSnapshot { currentState ->
                            updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    transform = {
                        // Marks the current state as pending until the pictures are reloaded
                        withStateSnapshot { currentState ->
                            updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                        }
                        updatePictures()
                    },
                )
            }
        }

        else -> {
            // Builds the new state from the state the caller passed in, not from a fresh snapshot,
            // and makes no backend call.
            updateState(
                state.withNewContents(
                    newContents = state.contents.withoutCarInteriorPictureItem(pictureItem)
                )
            )
        }
    }
}

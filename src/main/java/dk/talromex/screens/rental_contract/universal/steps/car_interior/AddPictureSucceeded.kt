/*
 * Adds an uploading placeholder for the captured picture to the screen contents, then uploads the
 * file for the contract's rental in the view model's coroutine scope. A failed upload goes to
 * onPictureAddFailed with the error, the placeholder and the path. A successful upload removes the
 * placeholder, marks the state update-pending and reloads the pictures.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.launch

internal suspend fun RentalContractCarInteriorViewModel.addPictureSucceeded(pictureFilePath: String) {
    // The same placeholder instance is used when adding it, when removing it after success and by
    // the failure handler.
    val uploadingPicture = RentalContractCarInteriorPictureItem.Uploading(pictureFilePath = pictureFilePath)

    // The placeholder is added and the upload started only when the updateNeededChecker sees non-null
    // input.
    updateExistingContentsIfNeeded(
        updateNeededChecker = { it != null },
        newContentsProducer = { state -> state.withPictureItemAdded(uploadingPicture) },
        finalizer = {
            viewModelScope.launch {
                with(RentalContractEndpoints) { backendClient.postRentalContractStepCarInteriorPictureUpload(
                    rentalId = args.rentalId,
                    pictureFilePath = pictureFilePath,
                ) }.fold(
                    recover = { onPictureAddFailed(it, uploadingPicture, pictureFilePath) },
                    transform = {
                        // Drop the uploading placeholder, then reload the pictures
                        withStateSnapshotRequireContents { state ->
                            updateState(
                                state
                                    .withNewContents(state.contents.withoutCarInteriorPictureItem(uploadingPicture))
                                    .onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                            )
                            updatePictures()
                        }
                    },
                )
            }
        },
    )
}

package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.lifecycle.viewModelScope
import backendcall.callAndConsume
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.launch

internal suspend fun RentalContractCarInteriorViewModel.addPictureSucceeded(pictureFilePath: String) {
    // The same placeholder instance goes to the state update, the failure handler and the success
    // removal, so all three refer to one item.
    val uploadingPicture = RentalContractCarInteriorPictureItem.Uploading(pictureFilePath = pictureFilePath)

    // The placeholder is added and the upload started only when the isEnabled check sees non-null
    // input.
    updateExistingContentsIfNeeded(
        isEnabled = { it != null },
        onUpdateExistingContents = { state -> state.addPictureUploadingItem(uploadingPicture) },
        onRun = {
            viewModelScope.launch {
                // The upload runs in viewModelScope, so it is cancelled if the view model is
                // cleared.
                with(RentalContractEndpoints) { backendClient.postRentalContractStepCarInteriorPictureUpload(
                    rentalId = args.rentalId,
                    pictureFilePath = pictureFilePath,
                ) }.callAndConsume(
                    onFailed = { onUploadFailed(uploadingPicture, pictureFilePath) },
                    onSuccess = {
                        // Drop the uploading placeholder, then reload the pictures
                        withStateSnapshotRequireContents { state ->
                            updateState(
                                state
                                    .withNewContents(withoutCarInteriorPictureItem(state.contents, uploadingPicture))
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

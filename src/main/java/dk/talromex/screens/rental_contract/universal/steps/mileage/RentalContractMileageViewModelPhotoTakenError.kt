/*
 * Handles a failed photo request by flagging a pending screen update and marking the photo as
 * failed, both within one state snapshot.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractMileageViewModel.photoTakenError(e: BackendClientError<Unit>, pictureFilePath: String) {
    withStateSnapshot { currentState ->
        updateState(
            currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        )
        // Keeping the file path in the failed state ties the failure to that specific picture.
        updatePhotoState(
            RentalContractMileageScreenContentsPhotoState.Failed(pictureFilePath)
        )
    }
}

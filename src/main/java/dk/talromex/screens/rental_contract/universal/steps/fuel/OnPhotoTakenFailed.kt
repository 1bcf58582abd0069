/*
 * Handles a backend error after a photo by passing the state snapshot and the picture file path to
 * onPhotoTakenFailedSnapshot.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.api.BackendClientError

private suspend fun RentalContractFuelViewModel.onPhotoTakenFailed(
    e: BackendClientError<Unit>,
    pictureFilePath: String,
) {
    withStateSnapshot { state ->
        onPhotoTakenFailedSnapshot(
            state = state,
            pictureFilePath = pictureFilePath,
        )
    }
}

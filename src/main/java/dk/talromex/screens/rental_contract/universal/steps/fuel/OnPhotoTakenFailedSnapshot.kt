/*
 * Marks the screen state as pending after a failed photo, then records a Failed photo state that
 * keeps the picture file path.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractFuelViewModel.onPhotoTakenFailedSnapshot(
    state: ScreenState<RentalContractFuelScreenContents>,
    pictureFilePath: String,
) {
    // A photo failure moves the screen to UPDATE_PENDING, not UPDATE_FAILED.
    val updatedState = state.onScreenStateEvent(event = ScreenStateEvent.UPDATE_PENDING)
    this.updateState(updatedState)
    updatePhotoState(
        state = RentalContractFuelScreenContentsPhotoState.Failed(
            pictureFilePath = pictureFilePath,
        ),
    )
}

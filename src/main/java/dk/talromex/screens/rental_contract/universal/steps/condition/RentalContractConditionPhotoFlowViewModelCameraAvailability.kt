/*
 * Passes a switch-camera change check and a matching copy transform to
 * updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal suspend fun RentalContractConditionPhotoFlowViewModel.updateCameraAvailability(hasBackCamera: Boolean, hasFrontCamera: Boolean) {
    // Both cameras are required: back true and front false gives false.
    val showSwitchCameraButton = hasBackCamera && hasFrontCamera
    updateExistingContentsIfNeeded(
        showSwitchCameraButtonChanged(showSwitchCameraButton),
        withShowSwitchCameraButton(showSwitchCameraButton),
    )
}

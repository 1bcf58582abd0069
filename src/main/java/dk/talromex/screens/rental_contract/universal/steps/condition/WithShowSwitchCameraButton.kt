/*
 * Returns a suspend transform copying the contents with the switch-camera flag replaced by the
 * given value.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal fun withShowSwitchCameraButton(
    showSwitchCameraButton: Boolean,
): suspend (RentalContractConditionPhotoFlowScreenContents) -> RentalContractConditionPhotoFlowScreenContents = { it.copy(showSwitchCameraButton = showSwitchCameraButton) }

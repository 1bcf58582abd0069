/*
 * Suspend predicate, true when the given switch-camera flag differs from the contents' flag.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal fun showSwitchCameraButtonChanged(
    showSwitchCameraButton: Boolean,
): suspend (RentalContractConditionPhotoFlowScreenContents) -> Boolean = { (showSwitchCameraButton != it.showSwitchCameraButton) }

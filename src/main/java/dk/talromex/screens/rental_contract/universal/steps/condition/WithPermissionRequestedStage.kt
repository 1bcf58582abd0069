/*
 * Returns a suspend transform copying the contents with the stage set to PermissionRequested,
 * whatever it was.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal fun withPermissionRequestedStage(): suspend (RentalContractConditionPhotoFlowScreenContents) -> RentalContractConditionPhotoFlowScreenContents = { it.copy(stage = RentalContractConditionPhotoFlowScreenContents.Stage.PermissionRequested) }

package dk.talromex.screens.rental_contract.universal.steps.condition

// True while the stage is not yet PermissionRequested.
internal fun hasPermissionRequestStage(): suspend (RentalContractConditionPhotoFlowScreenContents) -> Boolean = { (RentalContractConditionPhotoFlowScreenContents.Stage.PermissionRequested != it.stage) }

package dk.talromex.screens.rental_contract.universal.steps.condition

// Advances to the next step and clears the pending photo configuration.
internal suspend fun withNextStepIndex(
    contents: RentalContractConditionPhotoFlowScreenContents,
) = contents.copy(stepIndex = contents.stepIndex + 1, takePhotoConfiguration = null)

/*
 * Hands a captured photo's name and file path to the photo manager, then may end the flow.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName

internal suspend fun RentalContractConditionPhotoFlowViewModel.recordPhotoTaken(
    contents: RentalContractConditionPhotoFlowScreenContents,
    photoName: RentalContractConditionPhotoName,
    pictureFilePath: String,
) {
    rentalContractConditionPhotoManager.onPhotoTaken(photoName, pictureFilePath)

    // With three steps, an index of 3 or more finishes the flow; below that, nothing further
    // happens here.
    if (contents.stepIndex >= contents.steps.size) {
        finishTakingPhotos()
    }
}

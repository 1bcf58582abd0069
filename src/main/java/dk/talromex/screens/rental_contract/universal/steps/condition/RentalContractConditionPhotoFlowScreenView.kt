/*
 * View for the condition photo flow, adding a call that asks the view to take a photo for a given
 * photo name and file path.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.screens.ScreenView

interface RentalContractConditionPhotoFlowScreenView : ScreenView<RentalContractConditionPhotoFlowScreenArgs, RentalContractConditionPhotoFlowScreenContents> {
    fun takePhoto(photoName: RentalContractConditionPhotoName, pictureFilePath: String)
}

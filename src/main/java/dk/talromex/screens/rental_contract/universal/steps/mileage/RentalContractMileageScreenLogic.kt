/*
 * Decides whether the mileage step may advance.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.screens.ScreenState

object RentalContractMileageScreenLogic {
    /**
     * True only for an Updated state with no input in progress and a non-null value; if
     * requirePhoto is set, the photo must also be Uploaded.
     */
    val ScreenState<RentalContractMileageScreenContents>.canProceed: Boolean
        get() = (this is ScreenState.ScreenStateWithContents.Updated) &&
            !contents.userInputInProgress &&
            contents.rentalContractMileage.value != null &&
            (
                !contents.rentalContractMileage.requirePhoto ||
                    contents.photoState is RentalContractMileageScreenContentsPhotoState.Uploaded
                )
}

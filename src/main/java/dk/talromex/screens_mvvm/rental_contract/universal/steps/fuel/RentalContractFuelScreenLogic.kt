package dk.talromex.screens_mvvm.rental_contract.universal.steps.fuel

import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContentsPhotoState

object RentalContractFuelScreenLogic {
    /**
     * Only Updated states can proceed: they need a level, and a required photo must be uploaded.
     */
    val ScreenState<RentalContractFuelScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated ->
                contents.rentalContractFuel.level != null &&
                        (!contents.rentalContractFuel.requirePhoto || contents.photoState is RentalContractFuelScreenContentsPhotoState.Uploaded)
            else -> false
        }
}

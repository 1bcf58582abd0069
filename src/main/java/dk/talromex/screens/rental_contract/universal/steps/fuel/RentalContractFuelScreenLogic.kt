/*
 * Decides from the current screen state whether the fuel step may proceed.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.screens.ScreenState

object RentalContractFuelScreenLogic {
    val ScreenState<RentalContractFuelScreenContents>.canProceed get() = when(this) {
        is ScreenState.ScreenStateWithContents.Updated -> {
                    // Blocks while input is in progress, the fuel level is unset, or a required
                    // photo is not yet Uploaded; otherwise an Updated state may proceed.
                    when {
                        contents.userInputInProgress -> false
                        contents.rentalContractFuel.level == null -> false
                        contents.rentalContractFuel.requirePhoto && contents.photoState !is RentalContractFuelScreenContentsPhotoState.Uploaded -> false
                        else -> true
                    }
                }
        else -> false
    }
}

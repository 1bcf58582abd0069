/*
 * Gates the mileage step's proceed action: only an updated screen state can pass, and only once
 * typing has stopped, a reading exists, any required photo is uploaded and validation, if enabled,
 * succeeds.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.screens.ScreenState

object RentalContractMileageScreenLogic {

    // A reading below the initial mileage is rejected; without an initial value anything goes.
    private fun RentalContractMileage.valueIsValid(): Boolean {
        val value = value ?: 0L
        // Example: an initial value of 1200 and a reading of 1150 give -50, which fails; a reading
        // of 1200 gives 0, which passes.
        val difference = initialValue?.let { value - it.toLong() } ?: 0L
        return initialValue == null || difference >= 0L
    }

    val ScreenState<RentalContractMileageScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                !contents.userInputInProgress &&
                        contents.rentalContractMileage.value != null &&
                        (!contents.rentalContractMileage.requirePhoto || contents.photoState is RentalContractMileageScreenContentsPhotoState.Uploaded) &&
                        (!contents.valueValidation || contents.rentalContractMileage.valueIsValid())
            }
            else -> false
        }
}

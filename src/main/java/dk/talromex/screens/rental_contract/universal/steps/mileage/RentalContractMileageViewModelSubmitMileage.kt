/*
 * Sends the entered mileage for the current rental contract phase to the backend while a loading
 * HUD is shown. It then either reports the failure or applies the returned contract and moves to
 * its next step.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.core.raise.fold
import backend.call
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ProgressHUDState

internal suspend fun RentalContractMileageViewModel.submitMileage(contents: ScreenState.ScreenStateWithContents<RentalContractMileageScreenContents>) {
    // Nothing is sent, and no HUD is shown, when the screen logic reports that it cannot proceed.
    if (!with(RentalContractMileageScreenLogic) { contents.canProceed }) {
        return
    }
    showProgressHUD(ProgressHUDState.Loading)

    // An existing mileage error is sent as a flag, and a null mileage is sent as 0.
    val response = with(RentalContractEndpoints) { backendClient.postRentalContractStepMileage(
        args.rentalId,
        args.rentalContractPhase,
        UpdateRentalContractMileage(
            contents.contents.errorMileage != null,
            contents.contents.rentalContractMileage.value ?: 0L
        )
    ) }
    response.fold(
        { e -> mileageRequestFailed(e) }
    ) { contract ->
        onDismissProgressHUD()
        updateExistingContentsIfNeeded(
            mileageResponseSuccess(contract),
            mileageResponseFailure(contract)
        )

        contract.nextStep?.let { proceed(it) }
    }
}

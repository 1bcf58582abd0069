/*
 * Moves the contract flow to the step the backend returned, dismissing the progress HUD before it
 * navigates.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.screens.ScreenNavigation

internal class NextStepHandler(private val model: RentalContractSignatureViewModel) {
    suspend operator fun invoke(step: RentalContractNextStep) {
        model.dismissProgressHUD()
        // The navigation manager builds the stack that StartStack starts from the current rental
        // id and phase, ending at the returned step.
        model.navigate(
            screenNavigation = ScreenNavigation.StartStack(
                argsList = model.rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    rentalId = model.args.rentalId,
                    rentalContractPhase = model.args.rentalContractPhase,
                    rentalContractStep = step.nextStep,
                ),
            ),
        )
    }
}

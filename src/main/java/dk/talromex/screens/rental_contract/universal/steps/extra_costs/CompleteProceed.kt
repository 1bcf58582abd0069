/*
 * Ends a successful proceed on the manual extra costs screen by hiding the progress HUD, marking
 * the state as update-pending and navigating onward.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractManualExtraCostsViewModel.completeProceed(
    state: ScreenState<RentalContractManualExtraCostsScreenContents>,
    nextStep: RentalContractNextStep,
) {
    dismissProgressHUD()
    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

    // Replaces the navigation stack with one built for the next step, reusing the rental ID and
    // phase from the screen arguments.
    navigate(
        ScreenNavigation.StartStack(
            argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractStep = nextStep.nextStep,
            ),
        ),
    )
}

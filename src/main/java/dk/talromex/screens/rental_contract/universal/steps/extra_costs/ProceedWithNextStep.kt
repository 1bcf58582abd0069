/*
 * Runs completeProceed with a snapshot of the current screen state and the given next step, which
 * picks the navigation target.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

private suspend fun RentalContractManualExtraCostsViewModel.proceedWithNextStep(
    nextStep: RentalContractNextStep,
) {
    withStateSnapshot {
        completeProceed(
            state = it,
            nextStep = nextStep,
        )
    }
}

/*
 * On a successful fuel-level request, closes the progress HUD, then moves the contract flow to the
 * step the backend returned.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

internal class FuelLevelProceedStep(
    private val model: RentalContractFuelViewModel
) : suspend (RentalContractNextStep) -> Unit {
    override suspend fun invoke(step: RentalContractNextStep) {
        model.dismissProgressHUD()
        model.proceed(step.nextStep)
    }
}

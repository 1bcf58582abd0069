/*
 * Bundles what the car charging step screen shows: the step data, an optional warning from the
 * update response and an optional support phone blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractCarChargingScreenContents(
    val warning: UpdateRentalContractCarChargingResponse.Warning?,
    val rentalContractCarCharging: RentalContractCarCharging,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
) : RentalContractStepContents {
    /**
     * Read through from the step data on each access, so the menu cannot drift from
     * rentalContractCarCharging.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractCarCharging.menuActions

    /**
     * The empty companion lets extension functions be declared on
     * RentalContractCarChargingScreenContents.Companion.
     */
    companion object
}

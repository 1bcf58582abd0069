/*
 * Carries the rental contract phase and rental id that identify a car charging step screen, while
 * keeping the step interface's default behaviour.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractCarChargingScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long
) : RentalContractStepArgs {
    override val rootScreenRelaunch: Boolean
        @JsonIgnore get() = super.rootScreenRelaunch

    override val isFlowRoot: Boolean
        get() = super.isFlowRoot

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean {
        return super.isSameScreenThan(args)
    }
}

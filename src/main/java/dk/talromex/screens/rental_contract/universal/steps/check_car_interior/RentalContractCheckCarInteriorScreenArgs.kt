/*
 * Identifies the interior check step by rental contract phase and rental id, and adds no behaviour
 * beyond the step-args contract.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import com.fasterxml.jackson.annotation.JsonIgnore

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractCheckCarInteriorScreenArgs(
	override val rentalContractPhase: RentalContractPhase,
	override val rentalId: Long
) : RentalContractStepArgs {
	@JsonIgnore
	override fun isSameScreenThan(args: ScreenArgs): Boolean =
			super.isSameScreenThan(args)
}

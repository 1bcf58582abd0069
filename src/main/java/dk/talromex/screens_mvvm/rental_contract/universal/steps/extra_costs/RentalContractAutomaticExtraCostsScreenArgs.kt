/*
 * Carries the rental id and contract phase that pick which automatic extra costs step is loaded
 * and continued from.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractAutomaticExtraCostsScreenArgs(
	override val rentalContractPhase: RentalContractPhase,
	override val rentalId: Long
) : RentalContractStepArgs

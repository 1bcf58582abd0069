/*
 * Carries the contract phase and rental id the condition step needs, through the shared step
 * argument interface.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractConditionScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepArgs

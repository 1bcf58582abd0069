/*
 * Holds the navigation arguments for the contract summary step. It satisfies
 * RentalContractStepArgs with the phase and rental id, and adds the step and an extra path.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractContractSummaryScreenArgs(
    val extraPath: String,
    override val rentalContractPhase: RentalContractPhase,
    val rentalContractStep: RentalContractStep,
    override val rentalId: Long,
) : RentalContractStepArgs

/*
 * Carries the navigation arguments for the contract summary step: the rental id, the contract
 * phase, the step shown as current, and an extra path passed along in the backend request.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.contract_summary

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractContractSummaryScreenArgs(
    val extraPath: String,
    override val rentalContractPhase: RentalContractPhase,
    val rentalContractStep: RentalContractStep,
    override val rentalId: Long
) : RentalContractStepArgs

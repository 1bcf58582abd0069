/*
 * Holds the inputs that open the contract-review step: the rental, its contract phase, the step
 * shown and an extra path string.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

/**
 * rentalId and rentalContractPhase fulfil the shared RentalContractStepArgs contract, while
 * extraPath and rentalContractStep belong only to this step.
 */
data class RentalContractReviewContractScreenArgs(
    val extraPath: String,
    override val rentalContractPhase: RentalContractPhase,
    val rentalContractStep: RentalContractStep,
    override val rentalId: Long
) : RentalContractStepArgs

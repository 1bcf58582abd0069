/*
 * Carries the navigation arguments for the signature step: the rental id, the contract phase and
 * step, and an extra path string, with phase and rental id satisfying RentalContractStepArgs.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractSignatureScreenArgs(
    val extraPath: String,
    override val rentalContractPhase: RentalContractPhase,
    val rentalContractStep: RentalContractStep,
    override val rentalId: Long,
) : RentalContractStepArgs

/*
 * Carries the navigation arguments for a rental contract's signature step: which rental, contract
 * phase and step to show, plus an extra path string.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractSignatureScreenArgs(
    val extraPath: String,
    override val rentalContractPhase: RentalContractPhase,
    val rentalContractStep: RentalContractStep,
    override val rentalId: Long,
) : RentalContractStepArgs

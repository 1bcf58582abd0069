/*
 * Carries the rental id and contract phase for the identity verification step, fulfilling the
 * shared RentalContractStepArgs contract.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractIdentityVerificationScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepArgs

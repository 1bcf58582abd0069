/*
 * Holds the rental contract phase and rental ID given to the identity verification step,
 * satisfying the shared RentalContractStepArgs contract.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractIdentityVerificationScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long
) : RentalContractStepArgs

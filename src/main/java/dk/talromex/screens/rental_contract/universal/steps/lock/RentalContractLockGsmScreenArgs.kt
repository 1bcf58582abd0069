/*
 * Carries the rental id and contract phase that identify which rental's lock GSM step to open, as
 * RentalContractStepArgs requires.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

public data class RentalContractLockGsmScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepArgs

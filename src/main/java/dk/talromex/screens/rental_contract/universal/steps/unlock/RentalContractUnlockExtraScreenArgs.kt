/*
 * Args of the unlock extra step: the rental and its contract phase.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

/**
 * Implements both RentalContractStepArgs interfaces, the screens one and the screens_mvvm one.
 */
data class RentalContractUnlockExtraScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepArgs, dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

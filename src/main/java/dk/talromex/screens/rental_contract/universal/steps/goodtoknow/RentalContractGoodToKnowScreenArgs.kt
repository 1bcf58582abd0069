package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

/**
 * The rental and contract phase whose "good to know" step is shown.
 */
data class RentalContractGoodToKnowScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepArgs, dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

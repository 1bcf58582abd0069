/*
 * Carries the contract phase and rental id that open the review damage step, as the shared step
 * arguments require.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractReviewDamageScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepArgs

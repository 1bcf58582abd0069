/*
 * Carries the values that open the review-contract step. The rental id and contract phase satisfy
 * RentalContractStepArgs, while the step and the extra path string are specific to this screen.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

public data class RentalContractReviewContractScreenArgs(
    val extraPath: String,
    override val rentalContractPhase: RentalContractPhase,
    val rentalContractStep: RentalContractStep,
    override val rentalId: Long
) : RentalContractStepArgs

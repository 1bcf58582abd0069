/*
 * Bundles the contract phase and rental id for the review-damage step; as a data class, instances
 * with equal values compare equal.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

public data class RentalContractReviewDamageScreenArgs(
  public override val rentalContractPhase: RentalContractPhase,
  public override val rentalId: Long,
) : RentalContractStepArgs

/*
 * Immutable arguments for the condition photo flow screen: the rental id, contract phase, step
 * list, and whether hard-to-take photos are shown.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs

data class RentalContractConditionPhotoFlowScreenArgs(
  val rentalId: Long,
  val rentalContractPhase: RentalContractPhase,
  val steps: List<RentalContractConditionPhotoFlowStep>,
  val showHardToTakePhotos: Boolean,
) : ScreenArgs

/*
 * Identifies the rental and the contract phase that the key return step belongs to, as the shared
 * step argument type requires.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

public data class RentalContractKeyReturnScreenArgs(
  override val rentalContractPhase: RentalContractPhase,
  override val rentalId: Long
) : RentalContractStepArgs

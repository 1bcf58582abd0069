/*
 * Tells the fuel step screen which rental and contract phase to open for, through the shared
 * step-args interface.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractFuelScreenArgs(
  override val rentalContractPhase: RentalContractPhase,
  override val rentalId: Long
) : RentalContractStepArgs

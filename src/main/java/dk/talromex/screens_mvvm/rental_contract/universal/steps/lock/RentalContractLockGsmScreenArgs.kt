/*
 * Identifies the rental and the contract phase that the lock GSM step is opened for, meeting
 * RentalContractStepArgs through its two overridden properties.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

public data class RentalContractLockGsmScreenArgs(
  public override val rentalContractPhase: RentalContractPhase,
  public override val rentalId: Long
) : RentalContractStepArgs

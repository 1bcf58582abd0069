/*
 * Carries the rental id and contract phase that the mileage step is opened for.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractMileageScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long
): RentalContractStepArgs

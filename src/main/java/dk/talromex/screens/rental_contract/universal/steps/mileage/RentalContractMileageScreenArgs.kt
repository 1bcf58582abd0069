/*
 * Carries the mileage step's navigation arguments, naming the contract phase and the rental, as
 * RentalContractStepArgs requires.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractMileageScreenArgs(
	override val rentalContractPhase: RentalContractPhase,
	override val rentalId: Long
) : RentalContractStepArgs

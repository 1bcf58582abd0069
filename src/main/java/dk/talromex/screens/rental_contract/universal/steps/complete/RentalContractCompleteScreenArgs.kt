/*
 * Arguments for the completion screen: which rental, which contract phase, and which of the two
 * completion variants.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs

data class RentalContractCompleteScreenArgs(
    val rentalId: Long,
    val rentalContractPhase: RentalContractPhase,
    val type: RentalContractCompleteType,
) : ScreenArgs

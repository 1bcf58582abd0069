/*
 * Every contract step's screen args identify the step by rental id and contract phase.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs

interface RentalContractStepArgs : ScreenArgs {
    val rentalId: Long
    val rentalContractPhase: RentalContractPhase
}

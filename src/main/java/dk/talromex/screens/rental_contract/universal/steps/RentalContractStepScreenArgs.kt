package dk.talromex.screens.rental_contract.universal.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs

/**
 * Common arguments for each rental contract step screen: the contract phase and rental.
 */
interface RentalContractStepScreenArgs : ScreenArgs {
    val rentalContractPhase: RentalContractPhase
    val rentalId: Long
}

/**
 * The name the step screens, their view models and the Hilt bases use for these args.
 */
typealias RentalContractStepArgs = RentalContractStepScreenArgs

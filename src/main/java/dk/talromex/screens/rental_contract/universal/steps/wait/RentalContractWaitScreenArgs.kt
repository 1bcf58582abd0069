/*
 * Holds the rental and contract phase whose wait step the presenter requests.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.ScreenArgs

data class RentalContractWaitScreenArgs(val rentalId: Long, val rentalContractPhase: RentalContractPhase) : ScreenArgs

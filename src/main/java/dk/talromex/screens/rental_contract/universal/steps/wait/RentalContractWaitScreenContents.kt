/*
 * Wraps the latest wait step so the presenter can store it as screen state.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.screens.ScreenContents

data class RentalContractWaitScreenContents(val rentalContractWait: RentalContractWait) : ScreenContents

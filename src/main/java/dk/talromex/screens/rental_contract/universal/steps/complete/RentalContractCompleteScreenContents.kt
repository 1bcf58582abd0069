/*
 * Wraps the RentalContractComplete model for this screen, whose actionTitle the activity's bottom
 * bar reads.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.screens.ScreenContents

data class RentalContractCompleteScreenContents(
    val rentalContractComplete: RentalContractComplete,
) : ScreenContents

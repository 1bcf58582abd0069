/*
 * Screen contents shared by rental contract steps, carrying their help and skip menu actions.
 */
package dk.talromex.screens.rental_contract.universal.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.screens.ScreenContents

interface RentalContractStepContents: ScreenContents {
    val menuActions: RentalContractMenuActions
}

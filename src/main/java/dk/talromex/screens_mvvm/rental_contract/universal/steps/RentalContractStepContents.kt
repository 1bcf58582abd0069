/*
 * Contract step screen contents must expose the contract menu actions.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

interface RentalContractStepContents {
    val menuActions: RentalContractMenuActions
}

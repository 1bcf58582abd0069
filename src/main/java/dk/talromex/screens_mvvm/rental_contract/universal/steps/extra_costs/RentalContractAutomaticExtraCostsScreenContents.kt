/*
 * Holds the automatic extra costs fetched for the step and an optional progress overlay state,
 * forming the screen's contents once loading succeeds.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractAutomaticExtraCostsScreenContents(
	val progressHUDState: ProgressHUDState?,
	val rentalContractAutomaticExtraCosts: RentalContractAutomaticExtraCosts
) : RentalContractStepContents {

    /**
     * Reads menu actions from the loaded step data, so they follow whatever the backend returned
     * and are not stored separately.
     */
    override val menuActions: RentalContractMenuActions
	    get() = rentalContractAutomaticExtraCosts.menuActions
}

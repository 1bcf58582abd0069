/*
 * Holds the good-to-know step's state for a rental contract: the step data the backend returned
 * and an optional progress overlay.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractGoodToKnowScreenContents(
    val progressHUDState: ProgressHUDState?,
    val rentalContractGoodToKnow: RentalContractGoodToKnow,
) : RentalContractStepContents {
    /**
     * Delegates to the step data, so the menu actions follow whichever rentalContractGoodToKnow is
     * copied in.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractGoodToKnow.menuActions
}

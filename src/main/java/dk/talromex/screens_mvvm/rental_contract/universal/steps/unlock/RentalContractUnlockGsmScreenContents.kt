/*
 * Pairs an optional progress overlay state with the loaded GSM unlock step so the screen can draw
 * both, and passes the step's menu actions on as its own.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractUnlockGsmScreenContents(
    val progressHUDState: ProgressHUDState?,
    val rentalContractUnlockGsm: RentalContractUnlockGsm
) : RentalContractStepContents {
    /**
     * Read through on each access, so it tracks the wrapped step.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractUnlockGsm.menuActions
}

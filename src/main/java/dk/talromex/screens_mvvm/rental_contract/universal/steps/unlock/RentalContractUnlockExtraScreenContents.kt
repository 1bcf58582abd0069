/*
 * Holds what the unlock-extra step screen shows: the fetched step data and an optional progress
 * HUD state. The step's menu actions are exposed by reading them from that data.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractUnlockExtraScreenContents(
    val progressHUDState: ProgressHUDState?,
    val rentalContractUnlockExtra: RentalContractUnlockExtra,
) : RentalContractStepContents {
    /**
     * Read on each access, so the menu actions always follow the current step data.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractUnlockExtra.menuActions
}

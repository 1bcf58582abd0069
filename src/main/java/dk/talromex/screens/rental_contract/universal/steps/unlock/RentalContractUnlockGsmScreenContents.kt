/*
 * Bundles a rental contract's unlock-GSM step data with an optional support-phone blocker, and
 * exposes the step's menu actions as screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractUnlockGsmScreenContents(
    val rentalContractUnlockGsm: RentalContractUnlockGsm,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * This is a getter, so it reads the wrapped step's actions on every access instead of storing
     * a separate copy.
     */
    override val menuActions: RentalContractMenuActions get() = rentalContractUnlockGsm.menuActions

    companion object
}

/*
 * Holds the lock GSM step's screen state: four checklist flags, whether the locked-car
 * confirmation dialog shows, an optional support phone blocker, and the backend step model.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

/**
 * Data class used by the RentalContractLockGsm screen
 */
data class RentalContractLockGsmScreenContents(
    val carIsCleanChecked: Boolean,
    val gloveCompartmentChecked: Boolean,
    val nothingInCarChecked: Boolean,
    val outsideTheCarChecked: Boolean,
    val rentalContractLockGsm: RentalContractLockGsm,
    val showConfirmCarIsLockedDialog: Boolean,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * Read from the wrapped step model on every access rather than stored, so it tracks whichever
     * rentalContractLockGsm a copy holds.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractLockGsm.menuActions

    /**
     * The empty companion lets extension members be declared as
     * RentalContractLockGsmScreenContents.Companion.
     */
    companion object
}

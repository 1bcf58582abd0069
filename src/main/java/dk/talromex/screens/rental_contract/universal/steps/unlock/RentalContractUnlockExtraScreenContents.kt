/*
 * Holds the fetched unlock extra step and an optional support phone blocker sheet; a copy with a
 * changed blocker comes from the lens at the end of the file, which is built on the empty
 * companion.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import arrow.optics.Lens
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractUnlockExtraScreenContents(
    val rentalContractUnlockExtra: RentalContractUnlockExtra,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * Read from the step on each access, so the menu always follows the fetched data.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractUnlockExtra.menuActions

    /**
     * Empty; it only serves as the receiver of the lens extension.
     */
    companion object
}

/**
 * Reads and writes the support phone blocker, null included (null hides the sheet).
 */
val RentalContractUnlockExtraScreenContents.Companion.nullableSupportPhoneBlocker: Lens<RentalContractUnlockExtraScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = Lens(
        get = { it.supportPhoneBlocker },
        set = { contents, value -> contents.copy(supportPhoneBlocker = value) },
    )

/*
 * Exposes a single rule for the GSM lock step: whether the screen may proceed.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.lock

import dk.talromex.screens.ScreenState

object RentalContractLockGsmScreenLogic {

    val ScreenState<RentalContractLockGsmScreenContents>.canProceed: Boolean
        get() = (
            this is ScreenState.ScreenStateWithContents.Updated<RentalContractLockGsmScreenContents> &&
                contents.run {
                    // Any state other than Updated yields false, and all four checklist flags must
                    // be true.
                    carIsCleanChecked && gloveCompartmentChecked && nothingInCarChecked && outsideTheCarChecked
                }
            )

}

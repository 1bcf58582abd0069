/*
 * Declares the lock step's screen view, which can also show a dialog asking to confirm the car is
 * locked.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.screens.ScreenView

interface RentalContractLockGsmScreenView :
    ScreenView<RentalContractLockGsmScreenArgs, RentalContractLockGsmScreenContents> {
    fun showConfirmCarIsLockedDialog()
}

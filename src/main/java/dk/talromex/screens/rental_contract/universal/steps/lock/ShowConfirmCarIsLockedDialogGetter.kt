/*
 * Reads the showConfirmCarIsLockedDialog flag from the screen contents, pairing with
 * ShowConfirmCarIsLockedDialogSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

object ShowConfirmCarIsLockedDialogGetter : (RentalContractLockGsmScreenContents) -> Boolean {
    override fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        contents.showConfirmCarIsLockedDialog
}

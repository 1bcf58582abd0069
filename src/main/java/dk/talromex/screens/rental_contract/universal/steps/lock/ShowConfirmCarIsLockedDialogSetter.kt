/*
 * Returns the result of copy with showConfirmCarIsLockedDialog set to the Boolean argument,
 * pairing with ShowConfirmCarIsLockedDialogGetter to read and write one field.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

object ShowConfirmCarIsLockedDialogSetter : (RentalContractLockGsmScreenContents, Boolean) -> RentalContractLockGsmScreenContents {
    override fun invoke(contents: RentalContractLockGsmScreenContents, isChecked: Boolean): RentalContractLockGsmScreenContents =
        contents.copy(showConfirmCarIsLockedDialog = isChecked)
}

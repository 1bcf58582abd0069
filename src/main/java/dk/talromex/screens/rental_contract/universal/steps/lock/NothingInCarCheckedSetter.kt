/*
 * Returns the result of copy with only nothingInCarChecked given, so this and
 * NothingInCarCheckedGetter read and write one field.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

object NothingInCarCheckedSetter : (RentalContractLockGsmScreenContents, Boolean) -> RentalContractLockGsmScreenContents {
    override fun invoke(contents: RentalContractLockGsmScreenContents, isChecked: Boolean): RentalContractLockGsmScreenContents =
        contents.copy(nothingInCarChecked = isChecked)
}

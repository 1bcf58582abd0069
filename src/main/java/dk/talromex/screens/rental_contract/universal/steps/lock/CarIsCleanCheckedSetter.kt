/*
 * Returns the result of copy with only carIsCleanChecked given, so this and
 * CarIsCleanCheckedGetter read and write one field.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

object CarIsCleanCheckedSetter : (RentalContractLockGsmScreenContents, Boolean) -> RentalContractLockGsmScreenContents {
    override fun invoke(contents: RentalContractLockGsmScreenContents, isChecked: Boolean): RentalContractLockGsmScreenContents =
        contents.copy(carIsCleanChecked = isChecked)
}

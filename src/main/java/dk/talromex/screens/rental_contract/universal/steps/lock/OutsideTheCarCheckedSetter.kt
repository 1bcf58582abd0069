/*
 * Returns the result of copy with only outsideTheCarChecked given, so this and
 * OutsideTheCarCheckedGetter read and write one field.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

object OutsideTheCarCheckedSetter : (RentalContractLockGsmScreenContents, Boolean) -> RentalContractLockGsmScreenContents {
    override fun invoke(contents: RentalContractLockGsmScreenContents, isChecked: Boolean): RentalContractLockGsmScreenContents =
        contents.copy(outsideTheCarChecked = isChecked)
}

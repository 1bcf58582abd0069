/*
 * Returns the result of copy with only gloveCompartmentChecked given, so this and
 * GloveCompartmentCheckedGetter read and write one field.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

object GloveCompartmentCheckedSetter : (RentalContractLockGsmScreenContents, Boolean) -> RentalContractLockGsmScreenContents {
    override fun invoke(contents: RentalContractLockGsmScreenContents, isChecked: Boolean): RentalContractLockGsmScreenContents =
        contents.copy(gloveCompartmentChecked = isChecked)
}

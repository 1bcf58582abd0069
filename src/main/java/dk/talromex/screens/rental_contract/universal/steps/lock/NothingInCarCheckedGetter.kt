/*
 * Reads the nothingInCarChecked flag from the screen contents, pairing with
 * NothingInCarCheckedSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

object NothingInCarCheckedGetter : (RentalContractLockGsmScreenContents) -> Boolean {
    override fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        contents.nothingInCarChecked
}

/*
 * Reads the carIsCleanChecked flag from the screen contents, pairing with CarIsCleanCheckedSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

object CarIsCleanCheckedGetter : (RentalContractLockGsmScreenContents) -> Boolean {
    override fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        contents.carIsCleanChecked
}

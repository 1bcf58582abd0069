/*
 * Reads the outsideTheCarChecked flag from the screen contents, pairing with
 * OutsideTheCarCheckedSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

object OutsideTheCarCheckedGetter : (RentalContractLockGsmScreenContents) -> Boolean {
    override fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        contents.outsideTheCarChecked
}

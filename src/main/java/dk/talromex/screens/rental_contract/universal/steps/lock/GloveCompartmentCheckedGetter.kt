/*
 * Reads the gloveCompartmentChecked flag from the screen contents, pairing with
 * GloveCompartmentCheckedSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

object GloveCompartmentCheckedGetter : (RentalContractLockGsmScreenContents) -> Boolean {
    override fun invoke(contents: RentalContractLockGsmScreenContents): Boolean =
        contents.gloveCompartmentChecked
}

/*
 * Four callbacks, one for each top bar action of a contract step.
 */
package dk.talromex.screens.rental_contract.universal.steps

interface RentalContractStepTopBarActionsListener {
    fun onCallSupportAction()

    fun onReadFaqAction()

    fun onCallOwnerAction()

    fun onSkipAction()
}

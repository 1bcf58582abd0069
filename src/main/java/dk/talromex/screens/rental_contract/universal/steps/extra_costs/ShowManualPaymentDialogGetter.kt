/*
 * Function object returning the showManualPaymentDialog flag from the screen contents; the flag is
 * never null.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object ShowManualPaymentDialogGetter : (RentalContractManualExtraCostsScreenContents) -> Boolean {
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents): Boolean {
        return contents.showManualPaymentDialog
    }
}

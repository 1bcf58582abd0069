/*
 * Function object that sets the non-null showManualPaymentDialog flag on the screen contents
 * through copy() and returns the new contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object ShowManualPaymentDialogSetter :
    (RentalContractManualExtraCostsScreenContents, Boolean) -> RentalContractManualExtraCostsScreenContents {

    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents,
        showManualPaymentDialog: Boolean
    ): RentalContractManualExtraCostsScreenContents {
        return contents.copy(showManualPaymentDialog = showManualPaymentDialog)
    }
}

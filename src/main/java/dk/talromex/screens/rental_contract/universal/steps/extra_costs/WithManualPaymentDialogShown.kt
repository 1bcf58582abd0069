/*
 * Returns a copy of the screen contents with the manual payment dialog flag set to true.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

fun RentalContractManualExtraCostsScreenContents.withManualPaymentDialogShown(): RentalContractManualExtraCostsScreenContents {
    return copy(
        showManualPaymentDialog = true,
    )
}

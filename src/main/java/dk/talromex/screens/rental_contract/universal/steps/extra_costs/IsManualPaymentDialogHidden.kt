/*
 * Treats the manual payment dialog as hidden whenever its show flag is false.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

fun RentalContractManualExtraCostsScreenContents.isManualPaymentDialogHidden(): Boolean {
    return !showManualPaymentDialog
}

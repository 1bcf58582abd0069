/*
 * Builds a callback that, when run, tells the view model the manual payment dialog was dismissed.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

private fun manualPaymentDialogDismiss(
    viewModel: RentalContractManualExtraCostsViewModel,
): () -> Unit = {
    viewModel.onManualPaymentDialogDismissed()
}

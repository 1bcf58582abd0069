/*
 * Builds a callback that, when run, tells the view model the manual payment dialog was confirmed.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

private fun manualPaymentDialogConfirm(
    viewModel: RentalContractManualExtraCostsViewModel,
): () -> Unit = {
    viewModel.onManualPaymentDialogConfirmed()
}

/*
 * Zero-argument callback whose confirm path only calls the view model's rental contract alert
 * dismissal handler.
 */
package dk.talromex.screens_mvvm.main

internal class RentalContractBlockedConfirmAction(
    private val viewModel: RentalsTabViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onRentalContractAlertDialogDismissed()
    }
}

/*
 * Zero-argument callback that forwards each invocation to the view model's rental contract alert
 * dismissal handler.
 */
package dk.talromex.screens_mvvm.main

internal class RentalContractBlockedDismissAction(
    private val viewModel: RentalsTabViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onRentalContractAlertDialogDismissed()
    }
}

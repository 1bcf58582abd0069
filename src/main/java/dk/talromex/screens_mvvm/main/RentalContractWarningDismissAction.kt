/*
 * Zero-argument callback forwarding each invocation to the same dismissal handler that both
 * blocked-alert callbacks call.
 */
package dk.talromex.screens_mvvm.main

internal class RentalContractWarningDismissAction(
    private val viewModel: RentalsTabViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onRentalContractAlertDialogDismissed()
    }
}

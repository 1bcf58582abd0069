/*
 * Zero-argument callback that forwards each invocation to the continue-rental-contract-action
 * handler rather than the dismissal one.
 */
package dk.talromex.screens_mvvm.main

internal class RentalContractWarningContinueAction(
    private val viewModel: RentalsTabViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onContinueRentalContractActionClicked()
    }
}

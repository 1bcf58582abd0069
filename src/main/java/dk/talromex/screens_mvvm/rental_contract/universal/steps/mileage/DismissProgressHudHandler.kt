/*
 * Forwards a dismissal of the ProgressHUD in ScreenContentLambda to the viewModel through
 * onDismissProgressHUD.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

internal class DismissProgressHudHandler(
    private val activity: RentalContractMileageActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onDismissProgressHUD()
    }
}

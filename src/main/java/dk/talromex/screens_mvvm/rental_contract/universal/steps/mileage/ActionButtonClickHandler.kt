/*
 * Forwards a click on the fixed bottom button to the activity's viewModel through
 * onActionButtonClicked.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

internal class ActionButtonClickHandler(
    private val activity: RentalContractMileageActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}

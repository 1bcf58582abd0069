/*
 * Calls onActionButtonClicked on the activity's view model each time it is invoked.
 */
package dk.talromex.screens_mvvm.rental_ad.details

internal class ActionButtonClick(
    private val activity: RentalAdDetailsActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}

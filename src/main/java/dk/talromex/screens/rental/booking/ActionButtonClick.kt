/*
 * Forwards a click on the action button to the activity's view model.
 */
package dk.talromex.screens.rental.booking

internal class ActionButtonClick(
    private val activity: RentalPeriodPickerActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}

/*
 * A no-argument callback that forwards a calendar horizon click to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

internal class ScreenViewHorizon(
    private val activity: RentalAdEditCalendarActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onCalendarHorizonClicked()
    }
}

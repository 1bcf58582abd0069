/*
 * A no-argument callback that tells the view model the bottom sheet closed.
 */
package dk.talromex.screens.rental_ad.edit

internal class CalendarBottomSheetOnClosed(
    private val viewModel: RentalAdEditCalendarViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBottomSheetClosed()
    }
}

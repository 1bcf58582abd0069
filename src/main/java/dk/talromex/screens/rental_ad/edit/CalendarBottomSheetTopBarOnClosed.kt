package dk.talromex.screens.rental_ad.edit

/**
 * Same behaviour as CalendarBottomSheetOnClosed: reports the sheet as closed.
 */
internal class CalendarBottomSheetTopBarOnClosed(
    private val viewModel: RentalAdEditCalendarViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBottomSheetClosed()
    }
}

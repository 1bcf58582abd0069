package dk.talromex.screens.rental_ad.edit

/**
 * Same behaviour as BottomSheetOnClosed1: reports the sheet as closed.
 */
internal class BottomSheetOnClosed2(
    private val viewModel: RentalAdEditCalendarViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBottomSheetClosed()
    }
}

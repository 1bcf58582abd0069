/*
 * Click callback that forwards a bottom sheet close to the view model.
 */
package dk.talromex.screens.rental_ad.keylessstatus

private class BottomSheetClosedAction(
    private val viewModel: RentalAdKeylessStatusViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onBottomSheetClosed()
}

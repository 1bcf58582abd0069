/*
 * Adapts the view model's bottom-sheet-closed handler to a plain () -> Unit callback.
 */
package dk.talromex.screens.ridesharing.booking

internal class BottomSheetClosedReference(
    private val viewModel: BookingDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBottomSheetClosed()
    }
}

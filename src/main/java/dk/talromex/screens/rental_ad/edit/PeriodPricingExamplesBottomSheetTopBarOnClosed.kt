/*
 * A private callback; invoking it only calls the view model's onBottomSheetClosed and has no other
 * effect.
 */
package dk.talromex.screens.rental_ad.edit

private class PeriodPricingExamplesBottomSheetTopBarOnClosed(
    private val viewModel: RentalAdEditPricingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBottomSheetClosed()
    }
}

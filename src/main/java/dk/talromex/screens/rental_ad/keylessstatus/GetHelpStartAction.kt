/*
 * Click callback that forwards a get-help start tap to the view model.
 */
package dk.talromex.screens.rental_ad.keylessstatus

private class GetHelpStartAction(
    private val viewModel: RentalAdKeylessStatusViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onGetHelpStartClicked()
}

/*
 * Click callback that forwards a get-help FAQ tap to the view model.
 */
package dk.talromex.screens.rental_ad.keylessstatus

private class GetHelpFaqAction(
    private val viewModel: RentalAdKeylessStatusViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onGetHelpFaqClicked()
}

/*
 * Click callback that forwards a get-help contact tap to the view model.
 */
package dk.talromex.screens.rental_ad.keylessstatus

private class GetHelpContactAction(
    private val viewModel: RentalAdKeylessStatusViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onGetHelpContactClicked()
}

/*
 * Click callback that forwards a get-help unlock tap to the view model.
 */
package dk.talromex.screens.rental_ad.keylessstatus

private class GetHelpUnlockAction(
    private val viewModel: RentalAdKeylessStatusViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onGetHelpUnlockClicked()
}

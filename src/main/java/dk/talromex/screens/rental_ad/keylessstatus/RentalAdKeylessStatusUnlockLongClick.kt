/*
 * Exposes the view model's unlock long-click handler as a plain () -> Unit callback.
 */
package dk.talromex.screens.rental_ad.keylessstatus

internal class RentalAdKeylessStatusUnlockLongClick(
    private val viewModel: RentalAdKeylessStatusViewModel,
) : () -> Unit {

    override fun invoke(): Unit = viewModel.onUnlockButtonLongClicked()
}

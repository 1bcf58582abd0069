/*
 * Wraps the view model's lock long-click handler as a no-argument function.
 */
package dk.talromex.screens.rental_ad.keylessstatus

internal class RentalAdKeylessStatusLockLongClick(
    private val viewModel: RentalAdKeylessStatusViewModel,
) : () -> Unit {

    override fun invoke(): Unit = viewModel.onLockButtonLongClicked()
}

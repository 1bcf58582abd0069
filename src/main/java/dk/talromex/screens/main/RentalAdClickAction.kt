/*
 * Binds one rental ad id into a no-argument callback that reports clicks.
 */
package dk.talromex.screens.main

internal class RentalAdClickAction(
    private val viewModel: YourCarsTabViewModel,
    private val rentalAdId: Long,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRentalAdClicked(rentalAdId)
    }
}

/*
 * A no-argument callback that reports fraud dialog dismissal to the view model.
 */
package dk.talromex.screens_mvvm.rental_ad.details

internal class FraudDialogDismissedCallback(private val activity: RentalAdDetailsActivity) : () -> Unit {
    override fun invoke() = activity.viewModel.onFraudDialogDismissed()
}

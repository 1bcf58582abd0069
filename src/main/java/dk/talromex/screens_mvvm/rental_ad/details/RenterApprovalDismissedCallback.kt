/*
 * A no-argument callback that reports renter approval dialog dismissal to the view model.
 */
package dk.talromex.screens_mvvm.rental_ad.details

internal class RenterApprovalDismissedCallback(private val activity: RentalAdDetailsActivity) : () -> Unit {
    override fun invoke() = activity.viewModel.onRenterApprovalDialogDismissed()
}

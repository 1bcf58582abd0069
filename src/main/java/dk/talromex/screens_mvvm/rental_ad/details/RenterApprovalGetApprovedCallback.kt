/*
 * A no-argument callback that passes the renter approval dialog's get approved click to the view
 * model.
 */
package dk.talromex.screens_mvvm.rental_ad.details

internal class RenterApprovalGetApprovedCallback(private val activity: RentalAdDetailsActivity) : () -> Unit {
    override fun invoke() = activity.viewModel.onRenterApprovalDialogGetApprovedClicked()
}

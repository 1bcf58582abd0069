/*
 * Sends avatar clicks to the view model handler that owner user cell clicks also use.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import android.view.View

internal class OwnerUserAvatarClickListener(private val activity: RentalAdDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.viewModel.onOwnerUserCellClicked()
}

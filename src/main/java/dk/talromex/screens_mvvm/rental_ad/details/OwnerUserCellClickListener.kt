/*
 * Sends owner user cell clicks to the view model, the same handler that avatar clicks reach.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import android.view.View

internal class OwnerUserCellClickListener(private val activity: RentalAdDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.viewModel.onOwnerUserCellClicked()
}

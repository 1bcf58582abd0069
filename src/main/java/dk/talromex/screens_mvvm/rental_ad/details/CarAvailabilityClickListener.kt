/*
 * Sends clicks on a view to the activity view model's car availability handler.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import android.view.View

internal class CarAvailabilityClickListener(private val activity: RentalAdDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.viewModel.onCarAvailabilityCellClicked()
}

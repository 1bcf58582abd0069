/*
 * A callback that asks the activity to show a share dialog for the rental ad captured when it was
 * built.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

internal class ShareClickAction(
    private val activity: RentalAdDetailsActivity,
    private val rentalAdDetails: RentalAdDetails
) : () -> Unit {
    override fun invoke() = activity.showShareDialog(rentalAdDetails)
}

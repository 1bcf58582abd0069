/*
 * Ad details view contract: besides the base screen view, it shows a nullable title and a share
 * dialog.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.screens.ScreenView

interface RentalAdDetailsScreenView : ScreenView<RentalAdDetailsScreenArgs, RentalAdDetailsScreenContents> {
    fun showTitle(title: String?)

    fun showShareDialog(rentalAdDetails: RentalAdDetails)
}

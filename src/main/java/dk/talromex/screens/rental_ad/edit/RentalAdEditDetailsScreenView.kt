/*
 * Declares the edit screen's view, a ScreenView with these args and contents that can also show a
 * car location.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import dk.talromex.screens.ScreenView

interface RentalAdEditDetailsScreenView : ScreenView<RentalAdEditDetailsScreenArgs, RentalAdEditDetailsScreenContents> {

    fun showCarLocation(location: RentalAdEditDetails.Location)
}

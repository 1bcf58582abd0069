package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

object RentalAdEditParkingScreenLogic {
    /**
     * Saving is possible with loaded contents, a usable address and changes to save.
     */
    val ScreenState<RentalAdEditParkingScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
            contents.locationIsValid &&
            contents.rentalAdEditParking != contents.originalRentalAdEditParking
}

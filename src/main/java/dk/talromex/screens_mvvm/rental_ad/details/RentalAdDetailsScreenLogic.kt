package dk.talromex.screens_mvvm.rental_ad.details

import dk.talromex.screens.ScreenState

/**
 * Any state other than Updated yields false, even when its contents would qualify.
 */
object RentalAdDetailsScreenLogic {
    // Only an updated, active ad that the current user does not own can be proceeded with
    val ScreenState<RentalAdDetailsScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated
                && (contents.rentalAdDetails.isActive)
                && !(contents.rentalAdDetails.currentUser.isOwner)
}

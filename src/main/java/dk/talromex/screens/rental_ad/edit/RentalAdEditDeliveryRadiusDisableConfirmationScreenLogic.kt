package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

/**
 * Every state besides an Updated one yields false, whatever its contents.
 */
object RentalAdEditDeliveryRadiusDisableConfirmationScreenLogic {

    // Only an updated state with no user input pending may proceed
    val ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated && !contents.userInputInProgress
}

package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

object RentalBookingRentalDetailsScreenLogic {
    /**
     * The booking can go on once the options are up to date and no text option is being typed;
     * the backend reports any remaining problem when the options are submitted.
     */
    fun getCanProceed(screenState: ScreenState<RentalBookingRentalDetailsScreenContents>): Boolean =
        screenState is ScreenState.ScreenStateWithContents.Updated &&
            !screenState.contents.userInputInProgress
}

/*
 * Decides whether the booking details screen may go on, reading contents only from an Updated
 * state.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

object RideBookingDetailsScreenLogic {
    val ScreenState<RideBookingDetailsScreenContents>.canProceed: Boolean
        get() {
            // Example: a required note typed as only spaces blocks proceeding, even with no
            // pricing update running.
            return this is ScreenState.ScreenStateWithContents.Updated<RideBookingDetailsScreenContents> &&
                !(contents.rideBookingRouteData.isNoteRequired && contents.message.isBlank())
                && !contents.userInputInProgress
                && !contents.updatingRidePricing
        }
}

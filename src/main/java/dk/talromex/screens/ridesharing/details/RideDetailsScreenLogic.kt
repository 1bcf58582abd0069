/*
 * Decides from the loaded ride's action state whether the ride details screen may proceed.
 */
package dk.talromex.screens.ridesharing.details

import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.screens.ScreenState

object RideDetailsScreenLogic {
    /**
     * True only for the three booking states. The when is exhaustive over the enum, so a new
     * action state has to be sorted here before this compiles.
     */
    val ScreenState<RideDetailsScreenContents>.canProceed: Boolean
        get() =
            if (this is ScreenState.ScreenStateWithContents) {
                when (this.contents.rideDetails.actionState) {
                    RideDetails.ActionState.BOOK_NORMAL,
                    RideDetails.ActionState.BOOK_INSTANT,
                    RideDetails.ActionState.BOOK_FLEXIBLE -> true

                    RideDetails.ActionState.NONE,
                    RideDetails.ActionState.CANCELLED,
                    RideDetails.ActionState.FULLY_BOOKED,
                    RideDetails.ActionState.DEPARTED -> false
                }
            } else {
                // Any state without loaded contents cannot proceed.
                false
            }
}

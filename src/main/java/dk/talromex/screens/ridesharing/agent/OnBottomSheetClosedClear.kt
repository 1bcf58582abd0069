/*
 * Returns a copy of the screen contents with the bottom sheet content set to null.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

internal class OnBottomSheetClosedClear {
    suspend operator fun invoke(contents: RideAgentCreateScreenContents) =
        contents.copy(bottomSheetContent = null)
}

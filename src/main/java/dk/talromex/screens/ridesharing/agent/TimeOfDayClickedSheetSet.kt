/*
 * Builds a suspend transform for the time-of-day click that returns a copy of the contents with
 * only the bottom sheet replaced.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

internal fun timeOfDayClickedSheetSet(bottomSheetContent: RideAgentCreateScreenContents.BottomSheetContent): suspend (RideAgentCreateScreenContents) -> RideAgentCreateScreenContents = { contents: RideAgentCreateScreenContents ->
    contents.copy(
        bottomSheetContent = bottomSheetContent,
    )
}

/*
 * Builds a suspend transform that returns a copy of the contents with the given bottom sheet,
 * keeping every other field as it was.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

internal fun searchRadiusSheetSet(
    bottomSheetContent: RideAgentCreateScreenContents.BottomSheetContent,
): suspend (RideAgentCreateScreenContents) -> RideAgentCreateScreenContents = { contents: RideAgentCreateScreenContents ->
    contents.copy(bottomSheetContent = bottomSheetContent)
}

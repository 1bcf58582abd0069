/*
 * Reports true when the screen contents currently hold non-null bottom sheet content.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

internal class OnBottomSheetClosedHasContent {
    suspend operator fun invoke(contents: RideAgentCreateScreenContents) =
        contents.bottomSheetContent != null
}

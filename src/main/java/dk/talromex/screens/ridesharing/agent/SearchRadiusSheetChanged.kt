/*
 * Builds a suspend check that is true when the given bottom sheet differs from the one the
 * contents currently hold.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

internal fun searchRadiusSheetChanged(
    bottomSheetContent: RideAgentCreateScreenContents.BottomSheetContent,
): suspend (RideAgentCreateScreenContents) -> Boolean = { contents: RideAgentCreateScreenContents ->
    bottomSheetContent != contents.bottomSheetContent
}

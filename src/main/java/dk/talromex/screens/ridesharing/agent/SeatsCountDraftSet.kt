/*
 * Builds a suspend transform that copies both the contents and the draft, so only the seat count
 * changes and the sheet carries over.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

internal fun seatsCountDraftSet(
    seatsCount: Int,
): suspend (RideAgentCreateScreenContents) -> RideAgentCreateScreenContents = { contents: RideAgentCreateScreenContents ->
    contents.copy(
        rideAgentDraft = contents.rideAgentDraft.copy(
            seatsCount = seatsCount,
        ),
    )
}

/*
 * Builds a suspend check that is true when the given seat count differs from the draft's current
 * count.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

internal fun seatsCountChanged(seatsCount: Int): suspend (RideAgentCreateScreenContents) -> Boolean = { contents: RideAgentCreateScreenContents ->
    seatsCount != contents.rideAgentDraft.seatsCount
}

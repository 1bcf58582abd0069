/*
 * Extension on the view model that yields a suspend handler, which copies the draft with the
 * chosen destination waypoint and sends the rebuilt state to updateState.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope

internal fun RideAgentCreateViewModel.toWaypointSelected(
    toWaypoint: GeocodedWaypoint,
): suspend CoroutineScope.(ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>) -> Unit = { contents: ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents> ->
    val updatedContents = contents.contents.let {
        // Both copy calls are needed, because replacing only the draft would leave the outer
        // contents pointing at the old draft.
        it.copy(
            rideAgentDraft = it.rideAgentDraft.copy(
                toWaypoint = toWaypoint,
            ),
        )
    }

    this@toWaypointSelected.updateState(contents.withNewContents(updatedContents))
}

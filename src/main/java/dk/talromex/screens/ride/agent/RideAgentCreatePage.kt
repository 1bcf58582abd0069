/*
 * Opens the ride-agent creation screen from three starting points: a saved RideAgent, a ready
 * RideAgentDraft, or a RideSearchQuery. Each one is converted to a RideAgentDraft and wrapped with
 * the edit-mode flag in RideAgentCreateScreenArgs, which the inherited go receives.
 */
package dk.talromex.screens.ride.agent

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RideAgentCreatePage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RideAgentCreateScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Maps legacy waypoints by position: index 0 becomes the origin, index 1 the destination, and
     * later entries are ignored. One waypoint leaves the destination null; none leaves both null.
     */
    private fun RideAgent.toRideAgentDraft(): RideAgentDraft =
        RideAgentDraft(
            id = id,
            dates = dates,
            flexibilityMinutes = flexibilityMinutes,
            fromWaypoint = legacyWaypoints.firstOrNull()?.toGeocodedWaypointUnsafe(),
            range = range,
            radiusKmOptions = radiusKmOptions,
            seatsCount = seatsCount,
            timeOfDay = timeOfDay,
            toWaypoint = legacyWaypoints.getOrNull(1)?.toGeocodedWaypointUnsafe()
        )

    override fun getBaseIntent(): Intent = Intent(context, RideAgentCreateActivity::class.java)

    /**
     * Converts first, then reuses the draft overload, so all three entry points share one args
     * path.
     */
    fun go(rideAgent: RideAgent, isEditMode: Boolean) {
        go(rideAgent.toRideAgentDraft(), isEditMode)
    }

    fun go(rideAgentDraft: RideAgentDraft, isEditMode: Boolean) {
        go(RideAgentCreateScreenArgs(rideAgentDraft, isEditMode))
    }

    fun go(rideSearchQuery: RideSearchQuery, isEditMode: Boolean) {
        go(RideAgentCreateScreenArgs(rideSearchQuery.toRideAgentDraft(), isEditMode))
    }

    /**
     * Starts from the default new-agent draft and replaces only dates and waypoints. A null
     * minDepartureDateTime gives an empty dates list, not a list holding null.
     */
    private fun RideSearchQuery.toRideAgentDraft(): RideAgentDraft =
        RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT.copy(
            dates = listOfNotNull(minDepartureDateTime?.toLocalizedDateTime()?.toBackendDate()),
            fromWaypoint = originWaypoint,
            toWaypoint = destinationWaypoint
        )
}

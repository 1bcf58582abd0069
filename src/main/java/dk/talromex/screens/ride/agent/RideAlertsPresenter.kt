/*
 * Lists ride agents and sends taps to the ride agent create screen. Every resume refetches the
 * agents from Backend. Success replaces the state with fresh contents, while failure keeps any
 * contents already shown and applies the failed event. The action button opens a blank draft, and
 * tapping an agent copies its fields into a draft opened in edit mode.
 */
package dk.talromex.screens.ride.agent

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response.Failure
import dk.talromex.backend.backend.Response.Success
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.domain.model.ride.RideAgentDraft.Companion.DEFAULT_NEW_RIDE_AGENT_DRAFT
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent.UPDATE_FAILED
import dk.talromex.screens.ScreenStateEvent.UPDATE_INITIATED
import dk.talromex.screens.ride.agent.RideAlertsScreenConstants.DROPOFF_POSITION
import javax.inject.Inject

class RideAlertsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RideAlertsScreenArgs, RideAlertsScreenContents, RideAlertsScreenView>() {

    /**
     * Opens the create screen with the default draft and isEditMode false, so it starts a
     * new agent instead of editing one.
     */
    override fun onActionButtonClicked() =
        navigationController.startScreen(
            RideAgentCreateScreenArgs(
                DEFAULT_NEW_RIDE_AGENT_DRAFT,
                isEditMode = false
            )
        )

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads on every resume, not only the first, so the list is refetched each time the
        // screen returns to the foreground.
        load()
    }

    private fun load() {
        // Moves the state to its in-progress form before the request, and the callback below then
        // replaces it.
        state = state.onScreenStateEvent(UPDATE_INITIATED)
        Backend.getRideAgents {
            state = when (it) {
                is Success -> ScreenStateWithContents.Updated(
                    RideAlertsScreenContents(it.result)
                )
                is Failure -> {
                    // The error message appears only when no contents were ever loaded; with an
                    // earlier list present, only UPDATE_FAILED is applied to it.
                    if (state !is ScreenStateWithContents) {
                        showMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * The first legacy waypoint becomes the pick-up and the one at DROPOFF_POSITION (index 1) the
     * drop-off. Either is null when the list is too short, so a one-waypoint agent opens with a
     * null toWaypoint.
     */
    fun onRideAgentClicked(rideAgent: RideAgent) =
        navigationController.startScreen(
            RideAgentCreateScreenArgs(
                rideAgentDraft = RideAgentDraft(
                    id = rideAgent.id,
                    dates = rideAgent.dates,
                    flexibilityMinutes = rideAgent.flexibilityMinutes,
                    fromWaypoint = rideAgent.legacyWaypoints.firstOrNull()
                        ?.toGeocodedWaypointUnsafe(),
                    range = rideAgent.range,
                    seatsCount = rideAgent.seatsCount,
                    timeOfDay = rideAgent.timeOfDay,
                    radiusKmOptions = rideAgent.radiusKmOptions,
                    toWaypoint = rideAgent.legacyWaypoints.getOrNull(DROPOFF_POSITION)
                        ?.toGeocodedWaypointUnsafe()
                ),
                isEditMode = true
            )
        )
}

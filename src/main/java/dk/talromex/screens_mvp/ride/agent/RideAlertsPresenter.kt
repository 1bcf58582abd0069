/*
 * Loads the user's ride agents each time the screen resumes and turns the backend result into
 * screen state. It opens the create screen either with a default draft or with a draft copied from
 * a tapped agent. Updates go through the state property inherited from ScreenPresenter. The view
 * is expected to render the state from there.
 */
package dk.talromex.screens_mvp.ride.agent

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ride.agent.RideAgentCreateScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import kotlinx.coroutines.launch
import javax.inject.Inject
import dk.talromex.screens.ride.agent.RideAlertsScreenContents

class RideAlertsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RideAlertsScreenArgs, RideAlertsScreenContents, RideAlertsScreenView>() {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloading on every resume refreshes the list after returning from the create or edit
        // screen.
        load()
    }

    override fun onActionButtonClicked() {
        navigationController.startScreen(RideAgentCreateScreenArgs(RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT, false))
    }

    private fun load() {
        // The update is marked as started before the request, so the view can show progress while
        // the coroutine runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            val result = with(RideEndpoints) { backendClient.getRideAgents() }

            // fold takes the failure branch first and the success branch second.
            state = result.fold(
                {
                    // The generic error is shown only when nothing was loaded yet. With earlier
                    // contents, the old list stays and only the failed update is recorded.
                    if (state !is ScreenState.ScreenStateWithContents) {
                        showMessageErrorUnknown()
                    }

                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                {
                    // Success replaces the whole state with the fetched list, whatever state came
                    // before.
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = RideAlertsScreenContents(rideAgents = it)
                    )
                }
            )
        }
    }

    fun onRideAgentClicked(rideAgent: RideAgent) {
        navigationController.startScreen(
            args = RideAgentCreateScreenArgs(
                rideAgentDraft = RideAgentDraft(
                    id = rideAgent.id,
                    dates = rideAgent.dates,
                    flexibilityMinutes = rideAgent.flexibilityMinutes,
                    fromWaypoint = rideAgent.legacyWaypoints.firstOrNull()?.toGeocodedWaypointUnsafe(),
                    range = rideAgent.range,
                    radiusKmOptions = rideAgent.radiusKmOptions,
                    seatsCount = rideAgent.seatsCount,
                    timeOfDay = rideAgent.timeOfDay,
                    toWaypoint = rideAgent.legacyWaypoints.getOrNull(1)?.toGeocodedWaypointUnsafe()
                ),
                true
            )
        )
    }
}

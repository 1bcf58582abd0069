package dk.talromex.screens_mvp.ride.agent

import androidx.lifecycle.LifecycleOwner
import backendcalls.handle
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ridesharing.agent.RideAgentCreateScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import kotlinx.coroutines.launch
import javax.inject.Inject

class RideAlertsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RideAlertsScreenArgs, RideAlertsScreenContents, RideAlertsScreenView>() {
    /**
     * Reloads on every resume, so alerts created or edited on the create screen show up on return.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        load()
    }

    override fun onActionButtonClicked() {
        // A new alert starts from the default draft with false; editing an existing alert passes
        // true.
        navigationController.startScreen(RideAgentCreateScreenArgs(RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT, false))
    }

    private fun load() {
        // Marks the screen as updating before the request starts, so the toolbar progress appears
        // at once.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            val result = RideEndpoints.getRideAgents(backendClient)

            state = handle(
                result = result,
                onBackendError = {
                    if (state !is ScreenState.ScreenStateWithContents) {
                        showMessageErrorUnknown()
                    }

                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                onSuccess = {
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = RideAlertsScreenContents(rideAgents = it)
                    )
                }
            )
        }
    }

    fun onRideAgentClicked(rideAgent: RideAgent) {
        navigationController.startScreen(
            screenArgs = RideAgentCreateScreenArgs(
                rideAgentDraft = RideAgentDraft(
                    id = rideAgent.id,
                    dates = rideAgent.dates,
                    flexibilityMinutes = rideAgent.flexibilityMinutes,
                    from = rideAgent.legacyWaypoints.firstOrNull()?.toGeocodedWaypointUnsafe(),
                    radiusKmList = rideAgent.range,
                    radiusKmOptions = rideAgent.radiusKmOptions,
                    seatsCount = rideAgent.seatsCount,
                    timeOfDay = rideAgent.timeOfDay,
                    to = rideAgent.legacyWaypoints.getOrNull(1)?.toGeocodedWaypointUnsafe()
                ),
                true
            )
        )
    }
}

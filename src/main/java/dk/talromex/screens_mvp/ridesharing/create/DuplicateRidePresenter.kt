/*
 * Loads rides that can be duplicated from the backend page by page and opens the details screen
 * for a chosen ride. onResume starts a load only when there are no contents yet or the list is
 * empty. Later loads come from the load more button and append the next page to the rides already
 * in state. Each load first marks the state as updating, then replaces it with a failed state or
 * with new contents that carry the next page number.
 */
package dk.talromex.screens_mvp.ridesharing.create

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.endpoints.ride.RideEndpoints.getDuplicableRides
import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import kotlinx.coroutines.launch
import javax.inject.Inject
import dk.talromex.screens.ridesharing.create.DuplicateRideScreenContents

class DuplicateRidePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) : ScreenPresenter<DuplicateRideScreenArgs, DuplicateRideScreenContents, DuplicateRideScreenView>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The != false check also loads when state has no contents, since a null list gives null
        // here rather than true or false.
        if (state.contentsOrNull()?.duplicableRides?.isEmpty() != false) load()
    }

    /**
     * The screen shows no action button, so there is nothing to do.
     */
    override fun onActionButtonClicked() = Unit

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            val oldContents = state.contentsOrNull()
            // page holds the number of the next page to fetch, and it starts at 0 when there are
            // no contents yet.
            val page = oldContents?.page ?: 0
            // Loading the first page starts the list over
            val oldDuplicableRidesList = oldContents
                ?.let { if (page == 0) null else it.duplicableRides }
                ?: emptyList()
            // On failure only the failed event is applied, so this branch does not advance the
            // page.
            state = with(RideEndpoints) { backendClient.getDuplicableRides(page) }.fold(
                { state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED) },
                { duplicableRides ->
                    val newDuplicableRidesList = oldDuplicableRidesList + duplicableRides.duplicableRides
                    ScreenState.ScreenStateWithContents.Updated(
                        DuplicateRideScreenContents(
                            duplicableRides = newDuplicableRidesList,
                            loadMoreEnabled = duplicableRides.more,
                            page = if (newDuplicableRidesList.isNotEmpty()) page + 1 else 0,
                        )
                    )
                },
            )
        }
    }

    fun onDuplicableRideClicked(duplicableRide: DuplicableRide) {
        navigationController.startScreen(
            args = DuplicateRideDetailsScreenArgs(rideId = duplicableRide.rideId)
        )
    }

    fun onLoadMoreButtonClicked() = load()
}

/*
 * Loads pages of rides that can be duplicated into the screen state and opens a details screen for
 * the chosen ride. onResume starts the first load only when no rides are held, and the load-more
 * button fetches the next page. The stored page is the next page to request, so each successful
 * non-empty load advances it by one.
 */
package dk.talromex.screens.ridesharing.create

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class DuplicateRidePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<DuplicateRideScreenArgs, DuplicateRideScreenContents, DuplicateRideScreenView>() {


    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        val existingContents = state.contentsOrNull()
        // With no contents yet, the first request is page 0.
        val page = existingContents?.page ?: 0
        // Rides already loaded are only kept when continuing from a later page
        val existingDuplicableRides = existingContents?.duplicableRides.takeIf { page != 0 }
            ?: emptyList()
        Backend.getDuplicableRides(page) { response ->
            state = when (response) {
                is Response.Success -> {
                    // With 10 rides held at page 1 and 5 arriving, the list becomes 15 rides and
                    // page becomes 2. If the combined list is empty, page stays 0 so the next load
                    // starts over.
                    val newDuplicableRides = existingDuplicableRides + response.result.duplicableRides
                    ScreenState.ScreenStateWithContents.Updated(
                        DuplicateRideScreenContents(
                            duplicableRides = newDuplicableRides,
                            loadMoreEnabled = response.result.more,
                            page = if (newDuplicableRides.isEmpty()) 0 else page + 1
                        )
                    )
                }
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    fun onDuplicableRideClicked(duplicableRide: DuplicableRide) {
        navigationController.startScreen(
            DuplicateRideDetailsScreenArgs(duplicableRide.rideId)
        )
    }

    fun onLoadMoreButtonClicked() {
        load()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val existingContents = state.contentsOrNull()
        // isNullOrEmpty covers both missing contents and an empty list, so resuming a screen that
        // already shows rides does not refetch.
        if (existingContents?.duplicableRides.isNullOrEmpty()) {
            load()
        }

    }

    override fun onActionButtonClicked() {}

}

/*
 * Loads a user's rides from the backend each time the screen resumes and keeps only the active
 * ones as screen contents. When the view reports a ride click, it opens that ride's details
 * screen.
 */
package dk.talromex.screens.user_rides

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rides.UserRide
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import javax.inject.Inject

class UserRidesPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<UserRidesScreenArgs, UserRidesScreenContents, UserRidesScreenView>() {

    private fun load() {
        // UPDATE_INITIATED is applied before the request is sent. The callback later overwrites
        // state with new contents, or applies UPDATE_FAILED to whatever state holds at that
        // moment.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserRides(args.userId) { response ->
            state = when (response) {
                is Response.Success -> {
                    // Only rides whose active flag is true are kept. A success with no active
                    // rides still yields Updated, with an empty list.
                    ScreenState.ScreenStateWithContents.Updated(
                        UserRidesScreenContents(
                            response.result.filter { it.active }
                        )
                    )
                }
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    fun onUserRideClicked(userRide: UserRide) {
        // Only the ride id comes from the clicked ride; the other three arguments are fixed as
        // null, null and false.
        navigationController.startScreen(RideDetailsScreenArgs(userRide.id, null, null, false))
    }

    override fun onActionButtonClicked() {
        // do nothing
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Because the load runs on every resume, returning from the details screen fetches the
        // list again.
        load()
    }
}

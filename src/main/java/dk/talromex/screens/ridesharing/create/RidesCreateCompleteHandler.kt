/*
 * Finishes a successful ride creation by logging the create event, replacing the navigation stack
 * so it starts on the main screen's rides tab, and then clearing the ride draft.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs

import kotlin.collections.listOfNotNull

class RidesCreateCompleteHandler(
    private val model: DuplicateRideDetailsViewModel,
) {
    suspend operator fun invoke(complete: RidesCreateComplete) {
        model.firebaseEventTracker.track(FirebaseEvent.RIDE_CREATE)
        // listOfNotNull drops the details entry when goToRideId is null, leaving only the main
        // screen. With an id, the stack holds the main screen and then that ride's details.
        val screenArgs = listOfNotNull<ScreenArgs>(
            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.RIDES,
            ),
            complete.goToRideId?.let { RideDetailsScreenArgs(it, null, null, complete.fraud) },

        )
        model.navigate(ScreenNavigation.StartStack(screenArgs))
        model.createRideDraftInteractor.clear()
    }
}

package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.main.MainScreenArgs

/**
 * Runs after a ride is created. It logs the create event, then navigates to a new start stack.
 */
fun OfferRideDetailsViewModel.completeRideCreation(
    complete: RidesCreateComplete,
) {
    firebaseEventTracker.track(FirebaseEvent.RIDE_CREATE)

    // Show the ride completion screen on top of the main screen with the rides tab selected
    val startStackArgs = listOf<ScreenArgs>(
        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
            preferredUserTabType = UserTabType.RIDES
        ),
        OfferRideCompletionScreenArgs(complete)
    )
    // The completion screen args must stay last in the list.
    navigate(
        ScreenNavigation.StartStack(startStackArgs)
    )
}

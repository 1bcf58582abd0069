/*
 * Handles leaving the completion screen. It finishes the view, then starts a new screen stack: the
 * main screen on the rides tab, topped by the created ride's details when the completion result
 * names a ride. After that it clears the ride draft. The contents object holds no data, so
 * onCreate only marks the state as updated.
 */
package dk.talromex.screens.ridesharing.create

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import javax.inject.Inject

class OfferRideCompletionPresenter @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<
    OfferRideCompletionScreenArgs,
    OfferRideCompletionScreenContents,
    OfferRideCompletionScreenView
    >() {

    override fun onActionButtonClicked() {
        // No action button on this screen.
    }

    fun onClose() {
        view?.finish()

        val rideId = with(args.ridesCreateComplete) {
            goToRideId
        }

        // listOfNotNull drops the details entry when goToRideId is null, leaving a one-screen
        // stack. With an id, the stack holds main then details, and details carries the fraud
        // flag.
        navigationController.startScreenStack(
            listOfNotNull(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RIDES),
                rideId?.let { RideDetailsScreenArgs(it, null, null, args.ridesCreateComplete.fraud) }
            )
        )
        // The draft is cleared only after the new stack has been started.
        createRideDraftInteractor.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The contents object has no fields, so this Updated state only signals that there is
        // something to show.
        state = ScreenState.ScreenStateWithContents.Updated(OfferRideCompletionScreenContents)
    }
}

/*
 * Drives the ride completion screen. On creation it publishes a fixed Updated state holding the
 * single contents object, since there is no data to load. When the user closes the screen, it
 * finishes the view and rebuilds navigation as the main screen on the rides tab, topped by the new
 * ride's details when a ride id is known. It then clears the ride draft.
 */
package dk.talromex.screens_mvp.ridesharing.create

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenView
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenContents
import dk.talromex.screens.ScreenArgs

class OfferRideCompletionPresenter @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<OfferRideCompletionScreenArgs, OfferRideCompletionScreenContents, OfferRideCompletionScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The contents object carries no data, so the state can be set at once.
        state = ScreenState.ScreenStateWithContents.Updated(OfferRideCompletionScreenContents)
    }

    override fun onActionButtonClicked() {
        // Not used
    }

    fun onClose() {
        // The view is nullable, so finishing is skipped when none is attached, but navigation and
        // draft clearing still run.
        view?.finish()
        // With a null goToRideId, listOfNotNull drops the details entry and the stack holds only
        // the main screen. With id 42 the stack is [Main(RIDES), RideDetails(42, null, null,
        // fraud)].
        args.ridesCreateComplete.goToRideId.also { rideId ->
            navigationController.startScreenStack(
                listOfNotNull<ScreenArgs>(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RIDES),
                    rideId?.let {
                        RideDetailsScreenArgs(
                            it,
                            null,
                            null,
                            args.ridesCreateComplete.fraud
                        )
                    }
                )
            )
        }
        // Runs after navigation has started and clears the draft held by the interactor.
        createRideDraftInteractor.clear()
    }
}

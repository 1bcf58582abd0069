/*
 * Builds the completion screen's contents once, on create, from the booking mode and driver name
 * in the args. It turns a close request into navigation to the main screen.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenContents
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenView

class RideBookingCompletionPresenter @Inject constructor(
        private val navigationController: ActivityNavigationController
) : ScreenPresenter<RideBookingCompletionScreenArgs, RideBookingCompletionScreenContents, RideBookingCompletionScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val contents = RideBookingCompletionScreenContents(
                bookingMode = args.bookingMode,
                driverName = args.driverName
        )
        state = ScreenState.ScreenStateWithContents.Updated(contents)
    }

    /**
     * Nothing to do, since the activity shows no action button.
     */
    override fun onActionButtonClicked() = Unit

    fun onClose() {
        // Starts from the empty main-screen args and overrides only the preferred tab, so the main
        // screen opens on rides.
        navigationController.startScreen(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        preferredUserTabType = UserTabType.RIDES))
    }
}

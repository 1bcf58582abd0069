/*
 * Builds this screen's only state from its args and closes the screen when asked.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class RideBookingCompletionPresenter @Inject constructor() : ScreenPresenter<RideBookingCompletionScreenArgs, RideBookingCompletionScreenContents, RideBookingCompletionScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Copies both arg fields unchanged into the contents that the activity renders in
        // showContents.
        state = ScreenState.ScreenStateWithContents.Updated(
            RideBookingCompletionScreenContents(
                bookingMode = args.bookingMode,
                driverName = args.driverName,
            )
        )
    }

    fun onClose() {
        // With no view attached, this call does nothing.
        view?.finish()
    }

    override fun onActionButtonClicked() {
        // Do nothing.
    }
}

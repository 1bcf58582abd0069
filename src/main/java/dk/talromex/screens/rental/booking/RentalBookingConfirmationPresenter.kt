/*
 * Drives the confirmation screen by turning the launch args into contents and publishing them as
 * screen state on each resume. Its close handler finishes the view, clears the stored user tabs
 * mode, and starts the main screen on the rentals tab.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.main.MainScreenArgs

import kotlinx.coroutines.launch
import javax.inject.Inject

class RentalBookingConfirmationPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val userSettingsDataStore: UserSettingsDataStore
) : ScreenPresenter<RentalBookingConfirmationScreenArgs, RentalBookingConfirmationScreenContents, RentalBookingConfirmationScreenView>() {

    /**
     * The screen uses ScreenActionButtonType.NONE, so there is no action button click to handle.
     */
    override fun onActionButtonClicked() = Unit

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // requireNotNull throws IllegalArgumentException when the args carry no completed booking,
        // so this screen must not be started without one.
        val contents = RentalBookingConfirmationScreenContents(
            rentalBookingCompleted = requireNotNull(args.rentalBookingCompleted)
        )
        state = ScreenState.ScreenStateWithContents.Updated(contents)
    }

    fun onClose() {
        view?.finish()
        // The data store reset runs in a coroutine and is not awaited, so startScreen may run
        // before the update finishes.
        presenterCoroutineScope.launch {
            userSettingsDataStore.updateUserTabsMode(null)
        }
        navigationController.startScreen(
            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RENTALS)
        )
    }
}

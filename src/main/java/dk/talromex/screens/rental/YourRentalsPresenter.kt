/*
 * Fetches the dashboard on every resume and shows either its rentals or its pending rentals,
 * chosen by the screen args' type. A non-empty list becomes an Updated state, while an empty one
 * sends the user to the dashboard instead. A failed fetch marks the update failed, and adds an
 * error message only if contents were already on screen. Tapping a rental opens its details screen
 * by id.
 */
package dk.talromex.screens.rental

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.NavigationManager
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import javax.inject.Inject

class YourRentalsPresenter @Inject constructor(
        private val navigationController: ActivityNavigationController,
        private val navigationManager: NavigationManager
) : ScreenPresenter<YourRentalsScreenArgs, YourRentalsScreenContents, YourRentalsScreenView>() {

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getDashboard { response ->
            when (response) {
                is Response.Success -> {
                    // For example, type PENDING shows response.result.pendingRentals.
                    val rentals = when (args.type) {
                        YourRentalsScreenArgs.Type.NORMAL -> response.result.rentals
                        YourRentalsScreenArgs.Type.PENDING -> response.result.pendingRentals
                    }
                    if (rentals.isNotEmpty()) {
                        state = ScreenState.ScreenStateWithContents.Updated(YourRentalsScreenContents(rentals))
                    } else {
                        // State is not updated on this path.
                        navigationManager.goToDashboard()
                    }
                }
                is Response.Failure -> {
                    // Checked before the next line replaces state, so the message depends on
                    // whether contents were shown before this load.
                    if (state is ScreenState.ScreenStateWithContents) {
                        showMessageErrorUnknown()
                    }
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        load()
    }

    override fun onActionButtonClicked() {

    }

    fun onRentalClicked(rental: Dashboard.Rental) {
        navigationController.startScreen(RentalDetailsScreenArgs(rental.rentalId))
    }
}

/*
 * Loads a user's full rental list from the backend each time the screen resumes and publishes it
 * as screen state. Tapping a rental opens its details screen, passing only the rental's id in new
 * screen args.
 */
package dk.talromex.screens_mvvm.users

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalsAllViewModel @Inject constructor() : FullScreenScreenViewModel<RentalsAllScreenArgs, RentalsAllScreenContents>() {
    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not just on creation, fetches the list again whenever the
        // screen returns to the foreground, for example after the details screen closes.
        load()
    }

    fun onEventClicked(rental: UserRentalsAll.Section.Element.Rental) {
        navigate(ScreenNavigation.Start(RentalDetailsScreenArgs(rental.id)))
    }

    private fun load() {
        Backend.getUserRentalsAll(args.filter) { response ->
            setState(when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    contents = RentalsAllScreenContents(response.result)
                )
                is Response.Failure -> {
                    // Only show an error message when contents are already on screen
                    if (state is ScreenState.ScreenStateWithContents<*>) {
                        emitMessageErrorUnknown()
                    }
                    // On failure no new contents are built; the current state decides what an
                    // UPDATE_FAILED event turns it into, and that result is what setState
                    // receives.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }
}

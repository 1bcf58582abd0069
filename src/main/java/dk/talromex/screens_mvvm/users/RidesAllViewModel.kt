/*
 * Fetches the user's rides for the filter in the screen args on each resume and turns the backend
 * reply into screen state. A success replaces the contents with the fetched UserRides, and a
 * failure derives the next state from the current one. Clicking an event opens the booking detail
 * screen for a booking or a ride id.
 */
package dk.talromex.screens_mvvm.users

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RidesAllViewModel @Inject constructor() : FullScreenScreenViewModel<RidesAllScreenArgs, RidesAllScreenContents>() {

    override fun onResume() {
        super.onResume()
        // The fetch runs on every onResume call, not only the first, so the contents are refreshed
        // each time.
        load()
    }

    private fun load() {
        val screenArgs = args
        val filter = screenArgs.filter
        Backend.getUserRidesAll(filter) { response ->
            setState(when (response) {
                is Response.Success -> {
                    val result = response.result
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = RidesAllScreenContents(
                            userRidesAll = result
                        )
                    )
                }
                is Response.Failure -> {
                    // The unknown-error message is emitted only when contents are already shown;
                    // with no contents yet, the failure event on the state is the only signal.
                    if (state is ScreenState.ScreenStateWithContents) {
                        emitMessageErrorUnknown()
                    }
                    // The value passed to setState is the current state's own reaction to
                    // UPDATE_FAILED, not a new state.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    fun onEventClicked(event: UserRides.Section.Event) {
        // The when covers both event types, and each branch navigates with Start; they differ only
        // in whether the id becomes a booking id or a ride id.
        when (val eventType = event.eventType) {
            is UserRides.EventType.Booking -> BookingDetailScreenArgs(
                bookingDetailType = BookingDetailType.Booking(
                    bookingId = eventType.id
                )
            ).also { args ->
                navigate(ScreenNavigation.Start(args))
            }
            is UserRides.EventType.Ride -> BookingDetailScreenArgs(
                bookingDetailType = BookingDetailType.Ride(
                    rideId = eventType.id
                )
            ).also { args ->
                navigate(ScreenNavigation.Start(args))
            }
        }
    }
}

/*
 * Loads the user's rides from the backend each time the screen resumes and turns each response
 * into a new screen state, with an error message on failure when contents are already shown.
 * Clicks on an event or on a header resolve to the same event type, which opens booking detail for
 * a ride id or a booking id. The "all rides" action opens a separate list with the given title and
 * filter.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens_mvvm.users.RidesAllScreenArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RidesTabViewModel @Inject constructor() : SubscreenScreenViewModel<RidesTabScreenArgs, RidesTabScreenContents>() {

    private fun load() {
        Backend.getUserRides { response ->
            val newState = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(RidesTabScreenContents(response.result))
                is Response.Failure -> {
                    // The error message is emitted only when contents are already shown; a failure
                    // on first load only moves the state through the UPDATE_FAILED event.
                    if (state is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
            setState(newState)
        }
    }

    private fun navigateToEvent(eventType: UserRides.EventType) {
        // Each branch wraps the event's id in the matching BookingDetailType, so rides and
        // bookings share one detail screen.
        when(eventType) {
            is UserRides.EventType.Ride -> {
                navigate(ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Ride(eventType.id))))
            }
            is UserRides.EventType.Booking -> {
                navigate(ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Booking(eventType.id))))
            }
        }
    }

    fun onEventClicked(event: UserRides.Section.Event) {
        navigateToEvent(event.eventType)
    }

    fun onHeaderClicked(header: UserRides.Header) {
        navigateToEvent(header.eventType)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list when the user comes back from a detail or
        // list screen.
        load()
    }

    fun onRidesAllClicked(title: String, filter: String) {
        navigate(ScreenNavigation.Start(RidesAllScreenArgs(title,filter)))
    }
}

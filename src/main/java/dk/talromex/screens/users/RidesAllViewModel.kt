/*
 * Fetches the rides for args.filter in viewModelScope and keeps no list between fetches: success
 * replaces the whole state with fresh Updated contents, and failure feeds UPDATE_FAILED into the
 * current state.
 */
package dk.talromex.screens.users

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens_mvvm.users.RidesAllScreenArgs
import dk.talromex.screens_mvvm.users.RidesAllScreenContents
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * All rides or bookings of one filter ("users/rides/all"), reloaded on every resume; an event
 * opens its booking or ride details.
 */
@HiltViewModel
class RidesAllViewModel @Inject constructor() : ScreenViewModel<RidesAllScreenArgs, RidesAllScreenContents>() {

    /**
     * Keeps the full generic state type at runtime for the base class, which a plain class
     * reference would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RidesAllScreenContents>> =
        object : TypeReference<ScreenState<RidesAllScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, whatever the current state, so coming back from a details
        // screen shows fresh data.
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // The first lambda handles the backend error, the second the fetched rides.
            with(RideEndpoints) { backendClient.getUserRidesAll(args.filter) }.fold(
                {
                    withStateSnapshot { state ->
                        // An error message appears only when contents are already shown; on a
                        // first load the failed state alone reports it.
                        if (state is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        // Runs in both cases, so the state picks its own failed form whether or
                        // not a list was already shown.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { userRidesAll ->
                    updateState(ScreenState.ScreenStateWithContents.Updated(RidesAllScreenContents(userRidesAll = userRidesAll)))
                },
            )
        }
    }

    fun onEventClicked(event: UserRides.Section.Event) {
        // A when expression with no else, so it must cover every EventType; a Ride with id 7
        // becomes BookingDetailType.Ride(rideId = 7).
        val bookingDetailType = when (val eventType = event.eventType) {
            is UserRides.EventType.Booking -> BookingDetailType.Booking(bookingId = eventType.id)
            is UserRides.EventType.Ride -> BookingDetailType.Ride(rideId = eventType.id)
        }
        // Bookings and rides open the same details screen; only the detail type differs.
        navigate(ScreenNavigation.Start(BookingDetailScreenArgs(bookingDetailType = bookingDetailType)))
    }
}

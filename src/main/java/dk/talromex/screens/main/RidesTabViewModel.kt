/*
 * Loads the user's rides from the backend whenever the screen resumes and turns taps into
 * navigation. onResume starts load, which runs the backend call in viewModelScope and folds its
 * result into either an Updated state holding the rides or a failure transition. The click
 * handlers all go through navigate with ScreenNavigation.Start.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens_mvvm.users.RidesAllScreenArgs
import kotlinx.coroutines.launch
import arrow.core.raise.fold
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RidesTabViewModel @Inject constructor() : ScreenViewModel<RidesTabScreenArgs, RidesTabScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type at runtime despite erasure, which a plain
     * class literal cannot express.
     */
    override val stateTypeReference: TypeReference<ScreenState<RidesTabScreenContents>> =
        object : TypeReference<ScreenState<RidesTabScreenContents>>() {}

    private fun load() {
        viewModelScope.launch {
            // fold takes the failure branch first and the success branch second; the error value
            // itself is ignored.
            with(RideEndpoints) { backendClient.getUserRides() }
                .fold(
                    { _ ->
                        withStateSnapshot { screenState ->
                            if (screenState is ScreenState.ScreenStateWithContents) {
                                // The error message is shown only when contents are already on
                                // screen. In every failure case the current state still gets the
                                // UPDATE_FAILED event.
                                emitMessageErrorUnknown()
                            }
                            updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    { rides ->
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                contents = RidesTabScreenContents(
                                    userRides = rides
                                )
                            )
                        )
                    }
                )
        }
    }

    /**
     * A Ride and a Booking open the same detail screen but are told apart by BookingDetailType, so
     * an id is never read as the other kind.
     */
    private fun navigateToEvent(eventType: UserRides.EventType) {
        when (eventType) {
            is UserRides.EventType.Ride -> {
                navigate(
                    ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Ride(rideId = eventType.id)))
                )
            }
            is UserRides.EventType.Booking -> {
                navigate(
                    ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Booking(bookingId = eventType.id)))
                )
            }
        }
    }

    fun onEventClicked(event: UserRides.Section.Event) {
        navigateToEvent(event.eventType)
    }

    fun onHeaderClicked(header: UserRides.Header) {
        navigateToEvent(header.eventType)
    }

    /**
     * Calling load on each resume refreshes the list after returning from a detail screen.
     */
    override fun onResume() {
        super.onResume()

        load()
    }

    /**
     * Title and filter are passed to the all-rides screen unchanged.
     */
    fun onRidesAllClicked(title: String, filter: String) {
        navigate(ScreenNavigation.Start(args = RidesAllScreenArgs(title, filter)))
    }
}

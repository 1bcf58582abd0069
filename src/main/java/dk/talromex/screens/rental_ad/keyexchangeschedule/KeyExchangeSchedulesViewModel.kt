/*
 * Loads the key exchange schedule from the backend whenever the screen resumes, and opens the day
 * editor when a day is tapped. On resume, the state is first marked as updating. The endpoint
 * result is then folded into either a failed-update state or an Updated state holding fresh
 * contents.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class KeyExchangeSchedulesViewModel @Inject constructor() : ScreenViewModel<KeyExchangeSchedulesScreenArgs, KeyExchangeSchedulesScreenContents>() {

    /**
     * An anonymous subclass keeps the generic argument at runtime, which erasure would otherwise
     * drop, so Jackson can rebuild this exact state type.
     */
    override val stateTypeReference: TypeReference<ScreenState<KeyExchangeSchedulesScreenContents>> =
        object : TypeReference<ScreenState<KeyExchangeSchedulesScreenContents>>() {}

    /**
     * The tapped day travels as the argument of the edit screen it starts.
     */
    fun onDayClicked(day: KeyExchangeSchedule.Day) {
        navigate(ScreenNavigation.Start(KeyExchangeScheduleEditDayScreenArgs(day)))
    }

    override fun onResume() {
        super.onResume()
        // Both result branches read a new snapshot rather than reusing state from before the
        // network call. Success replaces the state outright, discarding previous contents.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Runs the endpoint call, handling the error case first and the loaded schedule second
            with(RentalAdEndpoints) { backendClient.getKeyExchangeSchedule() }.fold(
                { _: BackendClientError<Unit> ->
                    withStateSnapshot { innerState ->
                        updateState(innerState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { keyExchangeSchedule: KeyExchangeSchedule ->
                    withStateSnapshot { _ ->
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                KeyExchangeSchedulesScreenContents(keyExchangeSchedule),
                            ),
                        )
                    }
                },
            )
        }
    }
}

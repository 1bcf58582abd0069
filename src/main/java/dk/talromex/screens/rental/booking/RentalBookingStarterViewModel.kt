package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.RentalFlowStartFailure
import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Opens a booking on the backend (a new rental of a car ad, or an edit of an existing one) and
 * hands over to the booking options screen. The starter shows nothing of its own: on success it
 * finishes behind the options screen, on failure it shows the error and finishes once it is
 * dismissed.
 */
@HiltViewModel
class RentalBookingStarterViewModel @Inject constructor() :
    ScreenViewModel<RentalBookingStarterScreenArgs, RentalBookingStarterScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalBookingStarterScreenContents>> =
        object : TypeReference<ScreenState<RentalBookingStarterScreenContents>>() {}

    /**
     * Set once this view model has sent its booking request, so a resume while that request is
     * still running sends no second one.
     */
    private var startRequested = false

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            // Only a screen that has not started its booking yet calls the backend.
            when (state) {
                is ScreenState.Initializing,
                is ScreenState.Loading -> if (!startRequested) {
                    startRequested = true
                    start(state)
                }

                is ScreenState.Failed,
                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }

    private suspend fun start(state: ScreenState<RentalBookingStarterScreenContents>) {
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        when (val args = args) {
            is RentalBookingStarterScreenArgs.CreateRentalRentalBookingStarterScreenArgs ->
                with(RentalBookingEndpoints) { backendClient.createRental(args.createRentalRequest) }.fold(
                    { error ->
                        // A refused booking (400) carries the backend's explanation.
                        val localizedError = (error as? BackendClientError.ApiError<RentalFlowStartFailure>)?.data?.localizedError
                        onStartFailed(localizedError)
                    },
                    { rentalFlowStartResponse -> onStarted(rentalFlowStartResponse, null) }
                )

            is RentalBookingStarterScreenArgs.EditRentalRentalBookingStarterScreenArgs ->
                with(RentalBookingEndpoints) { backendClient.editRental(args.bookingId) }.fold(
                    { onStartFailed(null) },
                    { rentalFlowStartResponse -> onStarted(rentalFlowStartResponse, args.mode) }
                )
        }
    }

    private suspend fun onStarted(rentalFlowStartResponse: RentalFlowStartResponse, source: String?) {
        updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalBookingStarterScreenContents(rentalFlowStartResponse, source)
            )
        )
        navigate(
            ScreenNavigation.Start(
                RentalBookingRentalDetailsScreenArgs(rentalFlowStartResponse.rentalId, source)
            )
        )
        navigate(ScreenNavigation.Finish)
    }

    private suspend fun onStartFailed(localizedError: String?) {
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
        // Dismissing the error finishes the screen (see onDismissedProgressHUD).
        showProgressHUD(
            localizedError?.let { ProgressHUDState.error(it) } ?: ProgressHUDState.errorUnknown(),
            "KEY_TRIGGER_SCREEN_FINISH"
        )
    }
}

/*
 * Loads a rental ad's parking and delivery settings from the backend and shows them as screen
 * state. A load runs on resume only when the current state asks for one. The delivery and location
 * actions mark the state as pending, then open the matching edit screen for the same ad id.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditParkingDeliveryViewModel @Inject constructor() : ScreenViewModel<RentalAdEditParkingDeliveryScreenArgs, RentalAdEditParkingDeliveryScreenContents>() {

    /**
     * Captures the full generic state type as a Jackson TypeReference, which a plain class literal
     * would lose to erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdEditParkingDeliveryScreenContents>>() {}

    /**
     * Fetches in the view model scope, and fold sends the failure branch to the first lambda and
     * the loaded delivery to the second.
     */
    private fun update() {
        viewModelScope.launch {
            with(RentalAdEndpoints) { backendClient
                .getRentalAdEditParkingDelivery(args.rentalAdId) }
                .fold(
                    {
                        withStateSnapshot { state ->
                            if (state is ScreenState.ScreenStateWithContents) {
                                // The error message shows only when contents are already on
                                // screen; a screen without contents reports the failure through
                                // its state alone.
                                emitMessageErrorUnknown()
                            }
                            // This runs in both cases, so a failed load always reaches the state
                            // as UPDATE_FAILED.
                            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    { delivery ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(RentalAdEditParkingDeliveryScreenContents(delivery)))
                    },
                )
        }
    }

    fun onDeliveryClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(ScreenNavigation.Start(RentalAdEditDeliveryRadiusScreenArgs(args.rentalAdId)))
        }
    }

    fun onLocationClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(ScreenNavigation.Start(RentalAdEditParkingScreenArgs(args.rentalAdId)))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                update()
            }
        }
    }
}

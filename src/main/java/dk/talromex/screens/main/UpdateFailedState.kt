package dk.talromex.screens.main

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class UpdateFailedState(private val model: OfferRideTabViewModel, private val stateSnapshot: ScreenState<OfferRideTabScreenContents>) : suspend (ScreenState<OfferRideTabScreenContents>) -> Unit {
    override suspend fun invoke(state: ScreenState<OfferRideTabScreenContents>) {
        // The failure event is applied to the current state, so changes made while the request ran
        // are kept.
        this.model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}

package dk.talromex.screens.main

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class UpdateFailedState(private val model: OfferRideTabViewModel, private val stateSnapshot: ScreenState<OfferRideTabScreenContents>) : suspend (ScreenState<OfferRideTabScreenContents>) -> Unit {
    override suspend fun invoke(state: ScreenState<OfferRideTabScreenContents>) {
        // The incoming state is ignored; the failure event is applied to the earlier snapshot.
        this.model.updateState(this.stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}

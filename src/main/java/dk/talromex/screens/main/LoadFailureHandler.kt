package dk.talromex.screens.main

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class LoadFailureHandler(private val model: OfferRideTabViewModel, private val stateSnapshot: ScreenState<OfferRideTabScreenContents>) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        // The error's details are discarded; the failed state is built from the state current on failure.
        this.model.withStateSnapshot(UpdateFailedState(this.model, this.stateSnapshot))
    }
}

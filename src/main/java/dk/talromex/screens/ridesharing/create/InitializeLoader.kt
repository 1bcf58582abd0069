/*
 * Builds the initial edit-ride screen contents from two backend calls, made inside the caller's
 * Raise scope so that any backend error escapes as that scope's error.
 */
package dk.talromex.screens.ridesharing.create

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

class InitializeLoader(
    private val model: EditRideViewModel
) {
    // Loads the ride, builds the draft from it, then fetches a price suggestion for that draft
    suspend operator fun invoke(resultScope: Raise<BackendClientError<Unit>>): EditRideScreenContents {
        val details: RideEditDetails =
            with(resultScope) { with(RideEndpoints) { model.backendClient.getRideEditDetails(model.args.rideId) }.bind() }
        // The draft is stored on the model before the price request is built, and the draft UI
        // contents below come from this same stored draft.
        with(model) { rideDraft = RideDraft.fromRideEditDetails(details) }
        val priceSuggestion: RidePriceSuggestion =
            with(resultScope) { with(RideEndpoints) { model.backendClient.getRidePriceSuggestion(model.buildPriceSuggestionRequest()) }.bind() }
        return EditRideScreenContents(
            null,
            null,
            model.rideDraft.toRideDraftUIContentsForEditRide(),
            details,
            priceSuggestion,
            false
        )
    }
}

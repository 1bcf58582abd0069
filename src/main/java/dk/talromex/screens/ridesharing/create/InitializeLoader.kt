package dk.talromex.screens.ridesharing.create

import O4.d_2
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

class InitializeLoader(
    private val model: EditRideViewModel
) {
    // Loads the ride, builds the draft from it, then fetches a price suggestion for that draft
    suspend operator fun invoke(resultScope: d_2<in BackendClientError<Unit>>): EditRideScreenContents {
        val details: RideEditDetails =
            resultScope.c(RideEndpoints.getRideEditDetails(model.backendClient, model.args.rideId))
        // Assigned before the price request is built, as that request targets this draft.
        with(model) { rideDraft = RideDraft.fromRideEditDetails(details) }
        val priceSuggestion: RidePriceSuggestion =
            resultScope.c(RideEndpoints.getRidePriceSuggestion(model.backendClient, model.buildPriceSuggestionRequest()))
        // Both leading fields start null and the flag starts false, so the first immediate change
        // always updates.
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

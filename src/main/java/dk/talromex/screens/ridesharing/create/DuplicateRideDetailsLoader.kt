package dk.talromex.screens.ridesharing.create

import O4.d_2

import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

internal class DuplicateRideDetailsLoader(private val model: DuplicateRideDetailsViewModel) {
    suspend operator fun invoke(resultScope: d_2<in BackendClientError<Unit>>): DuplicateRideDetailsScreenContents {
        val rideDetails: RideDuplicateDetails = resultScope.c(RideEndpoints.getRideDuplicateDetails(model.backendClient, model.args.rideId))
        // The draft is assigned before the price request is built from the model.
        model.rideDraft = RideDraft.fromRideDuplicateDetails(rideDetails)
        val priceSuggestion: RidePriceSuggestion = resultScope.c(RideEndpoints.getRidePriceSuggestion(model.backendClient, model.buildPriceSuggestionRequest()))
        // Starts with userInputInProgress false, so the first comment change marks typing as
        // begun.
        return DuplicateRideDetailsScreenContents(
            null,
            null,
            model.rideDraft.toRideDraftUIContentsForDuplicateRideDetails(),
            rideDetails,
            priceSuggestion,
            false
        )
    }
}

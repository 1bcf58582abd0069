/*
 * Builds the screen's initial contents from two backend calls made in order, ride duplicate
 * details first and then a price suggestion, and fails through the given Raise scope if either
 * call errors.
 */
package dk.talromex.screens.ridesharing.create

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

internal class DuplicateRideDetailsLoader(private val model: DuplicateRideDetailsViewModel) {
    suspend operator fun invoke(resultScope: Raise<BackendClientError<Unit>>): DuplicateRideDetailsScreenContents {
        // bind() raises any error into resultScope, so a failed call ends the load before the
        // draft is replaced.
        val rideDetails: RideDuplicateDetails = with(resultScope) { with(RideEndpoints) { model.backendClient.getRideDuplicateDetails(model.args.rideId) }.bind() }
        // The draft is replaced here, before the price suggestion request below is built through
        // the model.
        model.rideDraft = RideDraft.fromRideDuplicateDetails(rideDetails)
        val priceSuggestion: RidePriceSuggestion = with(resultScope) { with(RideEndpoints) { model.backendClient.getRidePriceSuggestion(model.buildPriceSuggestionRequest()) }.bind() }
        // The draft UI contents are rebuilt from the newly assigned draft, so they match the
        // details that were just fetched.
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

/*
 * Assembles the offer-ride-details screen contents from two backend calls made in sequence through
 * the shared ApiCallScope. The create-details response updates rideDraft before the price
 * suggestion is fetched, and the final contents use both responses, the draft's UI form and a
 * dialog flag.
 */
package dk.talromex.screens.ridesharing.create

import apicall.ApiCallScope
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

internal suspend fun OfferRideDetailsViewModel.loadContents(
    scope: ApiCallScope<BackendClientError<Unit>>,
): OfferRideDetailsScreenContents {

    val rideCreateDetails: RideCreateDetails = scope.execute(
        RideEndpoints.getRideCreateDetails(
            backendClient,
            buildRideCreateDetailsRequest(),
        ),
    )

    rideDraft.updateFromRideCreateDetails(rideCreateDetails)

    val priceSuggestion: RidePriceSuggestion = scope.execute(
        RideEndpoints.getRidePriceSuggestion(
            backendClient,
            buildPriceSuggestionRequest(),
        ),
    )

    // The dialog needs all three conditions: the draft uses waypoints as pickup, the backend
    // supports partial-route instant booking, and the discovery flag is still pending. Because &&
    // short-circuits, the interactor is only queried when the first two hold.
    val shouldDisplayWaypointBookingPendingDialog =
        rideDraft.useWaypointsAsPickup &&
            rideCreateDetails.supportPartialRouteInstantBooking &&
            getFeatureDiscoveryPendingInteractor.get("partial_routes_instant_booking")

    // Clear the pending feature discovery flag once the dialog is going to be shown
    if (shouldDisplayWaypointBookingPendingDialog) {
        setFeatureDiscoveryPendingInteractor.set(
            "partial_routes_instant_booking",
            false,
        )
    }

    // Freshly loaded contents start with no submit error and no user input in progress.
    return OfferRideDetailsScreenContents(
        submitResultDisplayableError = null,
        createdPreviousRides = args.createdPreviousRides,
        rideCreateDetails = rideCreateDetails,
        rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails(),
        priceSuggestion = priceSuggestion,
        shouldDisplayWaypointBookingPendingDialog = shouldDisplayWaypointBookingPendingDialog,
        userInputInProgress = false,
    )
}

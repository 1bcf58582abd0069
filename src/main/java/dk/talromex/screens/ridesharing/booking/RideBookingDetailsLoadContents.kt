/*
 * Builds the booking screen's first contents from two backend calls made one after the other in
 * the caller's arrow Raise scope. The route call comes first, and the pricing call then uses the
 * route's price per seat. A failed call raises its BackendClientError, so the load stops there and
 * no contents are returned. On success the message is empty and both progress flags are false.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing

// Loads the route first, then prices a single seat at the route's price per seat.
internal class RideBookingDetailsLoadContents(private val viewModel: RideBookingDetailsViewModel) {
    /**
     * bind() on each result raises a failure into this scope, so the pricing call never runs if
     * the route call fails.
     */
    suspend operator fun invoke(
        scope: Raise<BackendClientError<Unit>>
    ): RideBookingDetailsScreenContents {
        val args = viewModel.args
        val routeData: RideBookingRouteData =
            with(scope) {
                with(RideBookingEndpoints) { viewModel.backendClient.getRideBookingRouteData(
                    rideId = args.rideId,
                    matchedPickup = args.matchedPickup,
                    matchedDropoff = args.matchedDropoff,
                ) }.bind()
            }
        // The same seat count goes into the pricing request and into the returned contents, so the
        // shown seat count matches the price that was fetched.
        val defaultSeats = 1
        // No coupon is sent, and the suggested price is the route's per-seat amount; a per-seat
        // amount of 12.5 gives a suggestedPrice of 12.5 for the one seat.
        val conditions =
            RideBookingPricingConditions(
                id = args.rideId,
                couponCode = null,
                suggestedPrice = routeData.pricePerSeat.amount.floatValue,
                seatsCount = defaultSeats,
            )
        val pricingResult: RidePricing =
            with(scope) {
                with(RideBookingEndpoints) { viewModel.backendClient.getRidePricing(
                    rideBookingPricingConditions = conditions,
                ) }.bind()
            }
        // The partial-route dialog flag is copied from the route data, so whether the dialog shows
        // depends on the backend response.
        return RideBookingDetailsScreenContents(
            matchedPickup = args.matchedPickup,
            matchedDropoff = args.matchedDropoff,
            message = "",
            rideBookingRouteData = routeData,
            ridePricing = pricingResult,
            seatsCount = defaultSeats,
            showPartialRouteInformationDialog = routeData.showPartialRouteInfo,
            userInputInProgress = false,
            updatingRidePricing = false,
        )
    }
}

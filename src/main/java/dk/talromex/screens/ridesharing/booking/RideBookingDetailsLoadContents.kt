package dk.talromex.screens.ridesharing.booking

import result.ResultScope
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing

// Loads the route first, then prices a single seat at the route's price per seat.
internal class RideBookingDetailsLoadContents(private val viewModel: RideBookingDetailsViewModel) {
    suspend operator fun invoke(
        scope: ResultScope<BackendClientError<Unit>>
    ): RideBookingDetailsScreenContents {
        val args = viewModel.args
        // The pricing request needs this route's price per seat, so the two calls run in sequence,
        // route first.
        val routeData: RideBookingRouteData =
            scope.awaitResult(
                RideBookingEndpoints.getRideBookingRouteData(
                    backendClient = viewModel.backendClient,
                    rideId = args.rideId,
                    pickup = args.matchedPickup,
                    dropoff = args.matchedDropoff,
                )
            )
        // Used for both the pricing request and numberOfPassengers, so the shown price matches the
        // shown seat count.
        val defaultSeats = 1
        // No coupon is applied at first load; the price is computed for exactly one passenger.
        val conditions =
            RideBookingPricingConditions(
                rideId = args.rideId,
                coupon = null,
                pricePerSeat = routeData.pricePerSeat.amount.floatValue,
                passengersCount = defaultSeats,
            )
        val pricingResult: RidePricing =
            scope.awaitResult(
                RideBookingEndpoints.getRidePricing(
                    backendClient = viewModel.backendClient,
                    conditions = conditions,
                )
            )
        // The message starts empty and no user input is pending, so a fresh load never looks
        // mid-edit.
        return RideBookingDetailsScreenContents(
            pickup = args.matchedPickup,
            dropoff = args.matchedDropoff,
            message = "",
            rideBookingRouteData = routeData,
            pricing = pricingResult,
            numberOfPassengers = defaultSeats,
            showPartialRouteInfo = routeData.showPartialRouteInfo,
            userInputInProgress = false,
            pricingLoaded = false,
        )
    }
}

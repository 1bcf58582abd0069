package dk.talromex.screens.ridesharing.booking

import O4.d_2

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions

private suspend fun RideBookingPaymentViewModel.loadRidePricing(
    scope: d_2<BackendClientError<Unit>>,
    contents: RideBookingPaymentScreenContents
): RideBookingPaymentScreenContents {
    // The price depends on the coupon code and seat price in the given contents.
    val conditions = RideBookingPricingConditions(
        args.rideId,
        contents.couponCode,
        contents.seatPrice,
        args.seats
    )
    val pricing = scope.c(RideBookingEndpoints.getRidePricing(backendClient, conditions))

    // Only pricing changes; every other field passes through unchanged.
    return contents.copy(pricing = pricing)
}

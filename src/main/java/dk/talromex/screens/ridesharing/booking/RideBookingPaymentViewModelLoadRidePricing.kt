/*
 * Prices the booking from the ride id and seat count in args plus the coupon code and seat price
 * in contents, then returns contents carrying the new pricing. A backend failure is raised into
 * the scope through bind, so the copy never runs.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions

internal suspend fun RideBookingPaymentViewModel.loadRidePricing(
    scope: Raise<BackendClientError<Unit>>,
    contents: RideBookingPaymentScreenContents
): RideBookingPaymentScreenContents {
    val conditions = RideBookingPricingConditions(
        args.rideId,
        contents.couponCode,
        contents.seatPrice,
        args.seats
    )
    val pricing = with(scope) { with(RideBookingEndpoints) { backendClient.getRidePricing(conditions) }.bind() }

    // Only pricing and its in-progress flag change; every other field passes through unchanged.
    return contents.copy(ridePricing = pricing, updatingRidePricing = false)
}

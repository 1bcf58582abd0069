/*
 * Reloads booking payment data and pricing from the backend and merges both into the screen
 * contents. The two calls run in order under the given Raise scope. If the payment call raises a
 * backend error, the function stops there and the pricing call never starts.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenState

internal suspend fun RideBookingPaymentViewModel.updateRideBookingPayment(
    contents: RideBookingPaymentScreenContents,
    stateSnapshot: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
    scope: Raise<BackendClientError<Unit>>,
): RideBookingPaymentScreenContents {
    val payment = with(scope) {
        with(RideBookingEndpoints) { backendClient.getRideBookingPayment(
            rideId = args.rideId,
            matchedPickup = args.matchedPickup,
            matchedDropoff = args.matchedDropoff,
        ) }.bind()
    }

    // Pricing takes the coupon and suggested seat price from the passed contents, while the ride
    // id and seat count come from args.
    val pricing = with(scope) {
        with(RideBookingEndpoints) { backendClient.getRidePricing(
            rideBookingPricingConditions = RideBookingPricingConditions(
                id = args.rideId,
                couponCode = contents.couponCode,
                suggestedPrice = contents.seatPrice,
                seatsCount = args.seats,
            ),
        ) }.bind()
    }

    val selectedPaymentCard = contents.selectedPaymentCardId
        ?.let { _ ->
            // try getting the selected card from list of card
            // in case we receive a stale value, take the 1st card instead
            payment.paymentCards.firstOrNull { it.id == contents.selectedPaymentCardId }
                ?: payment.paymentCards.firstOrNull()
        }
        ?: payment.paymentCards.firstOrNull() // fallback to 1st card if no card is selected

    // Builds on the snapshot's contents rather than the passed contents, and clears the updating
    // flag now that fresh data is in.
    return stateSnapshot.contents.copy(
        rideBookingPayment = payment,
        ridePricing = pricing,
        selectedPaymentCardId = selectedPaymentCard?.id,
        updatingRidePricing = false,
    )
}

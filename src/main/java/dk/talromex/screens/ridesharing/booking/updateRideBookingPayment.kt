package dk.talromex.screens.ridesharing.booking

import result.ResultScope
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenState

internal suspend fun RideBookingPaymentViewModel.updateRideBookingPayment(
    contents: RideBookingPaymentScreenContents,
    stateSnapshot: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
    scope: ResultScope<BackendClientError<Unit>>,
): RideBookingPaymentScreenContents {
    val payment = with(scope) {
        RideBookingEndpoints.getRideBookingPayment(
            client = backendClient,
            rideId = args.rideId,
            matchedPickup = args.matchedPickup,
            matchedDropoff = args.matchedDropoff,
        ).bind()
    }

    // The coupon and seat price come from the passed contents, not the snapshot.
    val pricing = with(scope) {
        RideBookingEndpoints.getRidePricing(
            client = backendClient,
            conditions = RideBookingPricingConditions(
                rideId = args.rideId,
                couponCode = contents.couponCode,
                seatPrice = contents.seatPrice,
                seats = args.seats,
            ),
        ).bind()
    }

    // This is null only when the backend returns no cards.
    val selectedPaymentCard = contents.selectedPaymentCardId
        ?.let { _ ->
            // try getting the selected card from list of card
            // in case we receive a stale value, take the 1st card instead
            payment.paymentCards.firstOrNull { it.id == contents.selectedPaymentCardId }
                ?: payment.paymentCards.firstOrNull()
        }
        ?: payment.paymentCards.firstOrNull() // fallback to 1st card if no card is selected

    // Built on the snapshot contents, not the passed ones, and only these four fields are
    // replaced.
    return stateSnapshot.contents.copy(
        payment = payment,
        pricing = pricing,
        selectedPaymentCardId = selectedPaymentCard?.id,
        isLoading = false,
    )
}

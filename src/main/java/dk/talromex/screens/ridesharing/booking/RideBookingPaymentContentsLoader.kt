/*
 * Builds the ride booking payment screen contents from two backend calls made in order: first the
 * ride's payment data, then the pricing for the chosen seat price and seat count. Each call is
 * bound inside the Raise scope, so a BackendClientError from the first stops the build before the
 * pricing request is sent. The result starts with pricing not updating.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenState

internal suspend fun RideBookingPaymentViewModel.loadRideBookingPaymentContents(
    scope: Raise<BackendClientError<Unit>>,
    stateSnapshot: ScreenState<RideBookingPaymentScreenContents>
): RideBookingPaymentScreenContents {
    val payment = with(scope) {
        with(RideBookingEndpoints) { backendClient.getRideBookingPayment(
            rideId = args.rideId,
            matchedPickup = args.matchedPickup,
            matchedDropoff = args.matchedDropoff,
        ) }.bind()
    }
    // A seat price already held in the state's contents wins over the argument, so reloading keeps
    // that price instead of resetting it.
    val seatPrice = stateSnapshot.contentsOrNull()?.seatPrice ?: args.seatPrice
    val pricingConditions = RideBookingPricingConditions(
        args.rideId,
        null,
        suggestedPrice = seatPrice,
        seatsCount = args.seats
    )
    val ridePricing = with(scope) {
        with(RideBookingEndpoints) { backendClient.getRidePricing(
            rideBookingPricingConditions = pricingConditions,
        ) }.bind()
    }
    // firstCard is null when the payment has no cards. For the option, a lone option is taken as
    // is; with several, the CARD option is picked, or null if none is CARD. ridePricingReset keeps
    // a copy of the fetched pricing.
    val firstCard = payment.paymentCards.firstOrNull()
    return RideBookingPaymentScreenContents(
        null,
        null,
        matchedPickup = args.matchedPickup,
        matchedDropoff = args.matchedDropoff,
        rideBookingPayment = payment,
        ridePricing = ridePricing,
        ridePricingReset = ridePricing,
        seatPrice = seatPrice,
        selectedPaymentCardId = firstCard?.id,
        selectedPaymentOption = payment.paymentOptions?.singleOrNull()
            ?: payment.paymentOptions?.firstOrNull { it.key == RideBookingPayment.PaymentOption.Key.CARD },
        updatingRidePricing = false
    )
}

package dk.talromex.screens.ridesharing.booking

import O4.d_2

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenState

internal suspend fun RideBookingPaymentViewModel.loadRideBookingPaymentContents(
    scope: d_2<BackendClientError<Unit>>,
    stateSnapshot: ScreenState<RideBookingPaymentScreenContents>
): RideBookingPaymentScreenContents {
    val payment = scope.c(
        RideBookingEndpoints.getRideBookingPayment(
            backendClient = backendClient,
            rideId = args.rideId,
            matchedPickup = args.matchedPickup,
            matchedDropoff = args.matchedDropoff,
        )
    )
    // A seat price already held in the screen state wins over the navigation argument, so
    // reloading keeps the current price.
    val seatPrice = stateSnapshot.contentsOrNull()?.seatPrice ?: args.seatPrice
    val pricingConditions = RideBookingPricingConditions(
        args.rideId,
        null,
        pricePerSeat = seatPrice,
        seatsCount = args.seats
    )
    val ridePricing = scope.c(
        RideBookingEndpoints.getRidePricing(
            backendClient = backendClient,
            pricingConditions = pricingConditions,
        )
    )
    // With no saved cards, no card is preselected.
    val firstCard = payment.paymentCards.firstOrNull()
    // A single payment option is selected outright; otherwise the CARD option is chosen, or none
    // if it is absent.
    return RideBookingPaymentScreenContents(
        null,
        null,
        matchedPickup = args.matchedPickup,
        matchedDropoff = args.matchedDropoff,
        payment = payment,
        ridePricing = ridePricing,
        previewedRidePricing = ridePricing,
        seatPrice = seatPrice,
        selectedCardId = firstCard?.id,
        selectedPaymentOption = payment.paymentOptions?.singleOrNull()
            ?: payment.paymentOptions?.firstOrNull { it.key == RideBookingPayment.PaymentOption.Key.CARD },
        bookingStatusPending = false
    )
}

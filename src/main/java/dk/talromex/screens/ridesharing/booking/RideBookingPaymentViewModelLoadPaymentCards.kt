package dk.talromex.screens.ridesharing.booking

import O4.d_2

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.screens.ScreenState

private suspend fun RideBookingPaymentViewModel.loadPaymentCards(
    scope: d_2<BackendClientError<Unit>>,
    contents: RideBookingPaymentScreenContents,
    stateSnapshot: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
): RideBookingPaymentScreenContents {
    val payment = scope.c(
        RideBookingEndpoints.getRideBookingPayment(
            backendClient,
            args.rideId,
            args.matchedPickup,
            args.matchedDropoff
        )
    )

    // Keeps the earlier selection if the fetched list still contains that card. Otherwise it falls
    // back to the first card, or null when the list is empty.
    val selectedCard: CreditCard? = if (contents.selectedPaymentCardId != null) {
        payment.paymentCards.firstOrNull { it.id == contents.selectedPaymentCardId } ?: payment.paymentCards.firstOrNull()
    } else {
        payment.paymentCards.firstOrNull()
    }

    // Copies the snapshot's contents rather than the contents argument, so only payment and
    // selected card differ from the snapshot.
    return stateSnapshot.contents.copy(
        payment = payment,
        selectedPaymentCardId = selectedCard?.id
    )
}

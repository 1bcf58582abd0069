/*
 * Fetches the booking payment for the ride and matched stops in args, picks which payment card
 * stays selected, and returns the snapshot's contents with both applied. A failed fetch is raised
 * into scope through bind, so nothing after it runs.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.screens.ScreenState

internal suspend fun RideBookingPaymentViewModel.loadPaymentCards(
    scope: Raise<BackendClientError<Unit>>,
    contents: RideBookingPaymentScreenContents,
    stateSnapshot: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
): RideBookingPaymentScreenContents {
    val payment = with(scope) {
        with(RideBookingEndpoints) { backendClient.getRideBookingPayment(
            args.rideId,
            args.matchedPickup,
            args.matchedDropoff
        ) }.bind()
    }

    // Keeps the earlier choice only while that card is still listed. For example, selected b with
    // cards [a, b] gives b, with [a] gives a, and with no cards gives null.
    val selectedCard: CreditCard? = if (contents.selectedPaymentCardId != null) {
        payment.paymentCards.firstOrNull { it.id == contents.selectedPaymentCardId } ?: payment.paymentCards.firstOrNull()
    } else {
        payment.paymentCards.firstOrNull()
    }

    // Built from the snapshot, so contents only supplies the previous selection.
    return stateSnapshot.contents.copy(
        rideBookingPayment = payment,
        selectedPaymentCardId = selectedCard?.id
    )
}

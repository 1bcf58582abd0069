/*
 * Sends the pending payment changes for the rental to the backend and rebuilds the screen contents
 * from the reply, with backend client errors raised through the given Raise scope.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingPayment
import dk.talromex.screens.ScreenState

import kotlin.Unit

// Posts the pending changes (falling back to an empty update) and starts over with the returned payment.
internal suspend fun RentalBookingPaymentViewModel.postUpdate(
    scope: Raise<BackendClientError<Unit>>,
    stateSnapshot: ScreenState<RentalBookingPaymentScreenContents>,
    submit: Boolean,
): RentalBookingPaymentScreenContents {
    val contents = stateSnapshot.contentsOrNull()
    val updateRentalBookingPayment =
        (contents?.updateRentalBookingPayment ?: UpdateRentalBookingPayment.EMPTY).copy(submit = submit)
    // On a backend error, bind exits into the Raise scope, so no contents are returned.
    val payment: RentalBookingPayment = with(scope) { with(RentalBookingEndpoints) { backendClient.postRentalBookingPayment(args.rentalId, updateRentalBookingPayment) }.bind() }
    // The new contents start again from an empty pending update.
    return RentalBookingPaymentScreenContents(null, payment, UpdateRentalBookingPayment.EMPTY)
}

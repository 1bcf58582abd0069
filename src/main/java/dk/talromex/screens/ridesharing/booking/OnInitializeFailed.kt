/*
 * Handles a failed backend initialization by running withStateSnapshot with an empty block.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError

suspend fun RideBookingPaymentViewModel.onInitializeFailed(e: BackendClientError<Unit>) {
	withStateSnapshot { }
}

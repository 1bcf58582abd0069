/*
 * Private payment view model extension that calls withStateSnapshotRequireContents for a
 * BackendClientError carrying Unit.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError

private suspend fun RideBookingPaymentViewModel.onUpdateRidePricingError(error: BackendClientError<Unit>) =
	withStateSnapshotRequireContents {
	}

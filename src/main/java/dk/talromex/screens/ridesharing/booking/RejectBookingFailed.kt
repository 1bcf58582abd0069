package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError

// Rejection failures are ignored.
private suspend fun BookingDetailViewModel.rejectBookingFailed(error: BackendClientError<AcceptBookingError>) {
}

package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.CancelRideData

/**
 * The backend result goes to cancelRideErrorHandler or cancelRideFinish; this function changes no
 * screen state itself.
 */
private suspend fun BookingDetailViewModel.cancelRide(message: String, rideId: Long) {
    val data = CancelRideData(message = message)
    val call = with(RideEndpoints) { backendClient.cancelRide(rideId = rideId, cancelRideData = data) }
    call.fold(
        { cancelRideErrorHandler(it) },
        { cancelRideFinish(it) },
    )
}

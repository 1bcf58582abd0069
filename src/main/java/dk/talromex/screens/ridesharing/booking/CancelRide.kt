package dk.talromex.screens.ridesharing.booking

import backendcall.BackendCallHandler
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.CancelRideData

/**
 * The backend result goes to cancelRideFailed or cancelRideSucceeded; this function changes no
 * screen state itself.
 */
private suspend fun BookingDetailViewModel.cancelRide(message: String, rideId: Long) {
    val data = CancelRideData(message = message)
    val call = RideEndpoints.cancelRide(backendClient, rideId = rideId, data = data)
    BackendCallHandler.handle(
        call = call,
        onFailure = { cancelRideFailed() },
        onSuccess = { cancelRideSucceeded() },
    )
}

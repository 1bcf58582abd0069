package dk.talromex.backend.endpoints.ride

import http.HttpResponse
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.logRideBookingPaymentError(e: BackendClientError<Unit>) {
    // ApiError carries only Unit and is not logged. BackendError is logged.
    when (e) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // An unauthorized status triggers handleUnauthorized before logging.
            if (e.httpStatusCode == HttpResponse.unauthorizedStatusCode) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}

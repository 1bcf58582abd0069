/*
 * Handles ride booking payment errors the same way: an ApiError needs no action, while a
 * BackendError is logged after handleUnauthorized runs for a 401 status.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.logRideBookingPaymentError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}

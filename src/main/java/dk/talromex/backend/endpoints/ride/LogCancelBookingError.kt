/*
 * Handles a cancel-booking error for its side effects only. API errors are ignored, while backend
 * errors are logged, and a 401 status first triggers handleUnauthorized.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.logCancelBookingError(e: BackendClientError<AcceptBookingError>) {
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

/*
 * Ignores ApiError and, for BackendError, calls handleUnauthorized only on status 401 before
 * logging the error.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.rideBookingErrorHandler(error: BackendClientError<Unit>) = when (error) {
    is BackendClientError.ApiError<Unit> -> Unit
    is BackendClientError.BackendError -> {
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
            handleUnauthorized()
        }

        // Logging runs for every BackendError, whatever its status code.
        logBackendError(error)
    }
}

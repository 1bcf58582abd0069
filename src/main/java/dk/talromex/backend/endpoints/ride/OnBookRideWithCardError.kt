/*
 * Handles a failed card booking: API errors are ignored, while a backend error triggers
 * handleUnauthorized when its status is HTTP 401 and is then logged.
 */
package dk.talromex.backend.endpoints.ride


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.onBookRideWithCardError(e: BackendClientError<Unit>) {
    when (e) {
        // API errors need no handling here
        is BackendClientError.ApiError -> {
        }
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()
            logBackendError(e)
        }
    }
}

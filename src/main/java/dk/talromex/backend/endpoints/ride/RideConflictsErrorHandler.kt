/*
 * Handles a BackendClientError by ignoring an ApiError and logging a BackendError.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRideConflictsError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            // On a 401 status, handleUnauthorized runs first, then the error is still logged.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}

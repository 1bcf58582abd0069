/*
 * Reacts to a failed ride request: a backend error triggers the client's unauthorized handling on
 * a 401 and is then logged.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRideError(error: BackendClientError<Unit>) {
    // ApiError cases get no action and no logging.
    when (error) {
        is BackendClientError.ApiError -> {
        }

        is BackendClientError.BackendError -> {
            // Handle unauthorized responses
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }

            // Log every backend error
            logBackendError(error)
        }
    }
}

/*
 * Handles a failed ride-details call: API errors are dropped and backend errors are logged.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRideDetailsError(
    backendClientError: BackendClientError<Unit>,
) {
    when (backendClientError) {
        is BackendClientError.ApiError -> {
            // Ignore
        }
        is BackendClientError.BackendError -> {
            // A 401 status first goes to the client's unauthorized handling; any other status is
            // only logged.
            if (backendClientError.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(backendClientError)
        }
    }
}

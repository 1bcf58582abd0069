/*
 * Reacts to a ride-create-route error: ApiError is ignored, while a BackendError is logged, after
 * handleUnauthorized runs when its status is 401.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRideCreateRouteError(backendClientError: BackendClientError<Unit>) {
    when (backendClientError) {
        is BackendClientError.ApiError -> {
            // We ignore data here
            return
        }
        is BackendClientError.BackendError -> {
            when (backendClientError.httpStatusCode) {
                HttpStatusCode.Unauthorized -> {
                    handleUnauthorized()
                }
            }
            // Logging happens for every BackendError, including a 401 already passed to
            // handleUnauthorized.
            logBackendError(backendClientError)
        }
    }
}

/*
 * Handles a failed ride cancellation: API errors are ignored, and backend errors are logged, with
 * handleUnauthorized called first when the status is 401.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.handleCancelRideError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> return
        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}

/*
 * Reacts to a failed call's BackendClientError<Unit>: ApiError needs no action, while every
 * BackendError is logged through logBackendError.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

private suspend fun BackendClient.getUserRidesAllErrorHandler(
    error: BackendClientError<Unit>,
) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // Unauthorized status is handled before the error gets logged
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                // For a 401, handleUnauthorized runs first, and the error is still logged
                // afterwards.
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}

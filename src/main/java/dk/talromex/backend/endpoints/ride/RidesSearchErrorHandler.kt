/*
 * Reacts to a failed rides search call: an ApiError is ignored, and a BackendError is always
 * passed to logBackendError.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.HttpStatusCode

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

suspend fun BackendClient.ridesSearchErrorHandler(error: BackendClientError<Unit>): Unit = when (error) {
    is BackendClientError.ApiError -> {
        Unit
    }
    is BackendClientError.BackendError -> {
        // Only a 401 status also calls handleUnauthorized, before the logging.
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
            handleUnauthorized()
        }
        logBackendError(
            error
        )
        Unit
    }
}

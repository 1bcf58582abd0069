/*
 * Reacts to a BackendClientError: ApiError is dropped, and a BackendError with status 401 calls
 * handleUnauthorized before being logged.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.onGetStreamError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            // Logging applies to every BackendError, whatever its status.
            logBackendError(e)
        }
    }
}

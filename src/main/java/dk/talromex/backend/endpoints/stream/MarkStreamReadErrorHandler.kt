/*
 * Handles a mark-stream-read error: API errors are ignored, while backend errors are logged, with
 * a 401 passed to handleUnauthorized first.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

private suspend fun BackendClient.handleMarkStreamReadError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> {} // API errors need no handling here
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            // Logging also runs in the 401 case.
            logBackendError(e)
        }
    }
}

/*
 * Handles a failed user-check call: API errors are ignored and every backend error is logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.handlePostUserCheckError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> {} // NOOP
        is BackendClientError.BackendError -> {
            // Only Unauthorized gets extra handling, and it runs before the log call.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}

/*
 * Reacts to a failed welcome-flow request: API errors are ignored, backend errors are logged, and
 * an HTTP 401 first calls handleUnauthorized before the logging.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode


internal suspend fun BackendClient.handleUserWelcomeFlowError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}

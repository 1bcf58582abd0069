/*
 * Handles a failed password update: a backend error with status 401 Unauthorized first triggers
 * handleUnauthorized, then every backend error is logged, and API errors cause no action.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun BackendClient.handleUpdatePasswordError(clientError: BackendClientError<Unit>): Unit {
    when (clientError) {
        is BackendClientError.BackendError -> {
            if (clientError.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(clientError)
        }
        is BackendClientError.ApiError -> {
            // Nothing to do.
        }
    }
}

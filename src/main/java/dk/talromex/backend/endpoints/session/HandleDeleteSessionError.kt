/*
 * Reacts to a BackendClientError<Unit>. An ApiError does nothing here. A BackendError is always
 * logged, and a 401 status first calls handleUnauthorized.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

private suspend inline fun BackendClient.handleDeleteSessionError(error: BackendClientError<Unit>)  = when (error) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
        when (error.httpStatusCode) {
            HttpStatusCode.Unauthorized -> handleUnauthorized()
            else -> { /* Do nothing */ }
        }
        logBackendError(error)
    }
}

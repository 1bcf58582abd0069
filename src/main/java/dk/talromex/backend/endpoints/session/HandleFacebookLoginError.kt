/*
 * Reacts to a BackendClientError<FacebookLoginError>. An ApiError does nothing here, while every
 * BackendError is logged.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.FacebookLoginError
import io.ktor.http.HttpStatusCode

private suspend inline fun BackendClient.handleFacebookLoginError(error: BackendClientError<FacebookLoginError>) : Unit = when (error) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
        when (error.httpStatusCode) {
            // A 401 status calls handleUnauthorized before the logging. Other statuses are only
            // logged.
            HttpStatusCode.Unauthorized -> handleUnauthorized()
            else -> { /* Do nothing */ }
        }
        logBackendError(error)
    }
}

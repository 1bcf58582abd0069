/*
 * Handles email/password login errors: ApiError values carrying the backend's error data are
 * ignored, and every BackendError is logged through the client.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.EmailPasswordLoginError
import io.ktor.http.HttpStatusCode

internal suspend fun loginErrorHandler(
    client: BackendClient,
    error: BackendClientError<EmailPasswordLoginError>
) {
    when (error) {
        is BackendClientError.ApiError -> Unit // don't log
        is BackendClientError.BackendError -> {
            // An Unauthorized status also calls client.handleUnauthorized, ahead of logging.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                client.handleUnauthorized()
            }
            client.logBackendError(error)
        }
    }
}

/*
 * Turns a failed email update into side effects: a backend error with status 401 Unauthorized
 * first calls handleUnauthorized and is then logged like every other backend error, while an API
 * error is ignored.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun BackendClient.handleUpdateEmailError(clientError: BackendClientError<Unit>): Unit {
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

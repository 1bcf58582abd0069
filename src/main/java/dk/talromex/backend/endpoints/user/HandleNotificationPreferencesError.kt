/*
 * Handles a failed notification-preferences request on the client: API errors need no action, and
 * backend errors are logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleNotificationPreferencesError(
    backendError: BackendClientError<Unit>
) {
    when (backendError) {
        is BackendClientError.ApiError -> {
            // Nop
        }
        is BackendClientError.BackendError -> {
            // A 401 triggers the client's unauthorized handling before the error is logged.
            if (backendError.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }

            logBackendError(backendError)
        }
    }
}

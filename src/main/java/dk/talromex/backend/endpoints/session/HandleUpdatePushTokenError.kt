/*
 * Handles failed push-token updates the same way as PIN verification. An ApiError leads to no
 * action, and a BackendError is logged after handleUnauthorized runs for a 401 status.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleUpdatePushTokenError(error: BackendClientError<out Unit>) {
    when (error) {
        is BackendClientError.ApiError -> {
        }

        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }

            logBackendError(error)
        }
    }

}

/*
 * Reacts to a failed user-settings request: only backend errors get handled, and API errors are
 * dropped.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleUserSettingsError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> Unit // API errors are not logged
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            // Runs for every backend error, including a 401 once the unauthorized handling has
            // run.
            logBackendError(e)
        }
    }
}

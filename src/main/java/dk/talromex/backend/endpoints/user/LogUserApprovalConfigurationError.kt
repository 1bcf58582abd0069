/*
 * A value that is not a BackendError fails the safe cast and is dropped, so only BackendError
 * cases reach logging.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.logUserApprovalConfigurationError(error: BackendClientError<Unit>) {
    (error as? BackendClientError.BackendError)?.let {
        // A 401 status triggers handleUnauthorized, and logging still runs after it.
        if (it.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()

        logBackendError(it)
    }
}

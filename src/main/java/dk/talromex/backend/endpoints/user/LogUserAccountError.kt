/*
 * Acts only on the BackendError case of a BackendClientError, and any other case passes through
 * without effect.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.logUserAccountError(error: BackendClientError<Unit>) {
    (error as? BackendClientError.BackendError)?.let {
        // An Unauthorized status calls handleUnauthorized first, and the error is still logged
        // afterwards.
        if (it.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()

        logBackendError(it)
    }
}

/*
 * Handles a failed ride-agent delete call: on a BackendError, a 401 status first triggers
 * handleUnauthorized and the error is then logged. An ApiError is ignored.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.onDeleteRideAgentError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) this.handleUnauthorized()
            this.logBackendError(e)
        }
        is BackendClientError.ApiError -> return
    }
}

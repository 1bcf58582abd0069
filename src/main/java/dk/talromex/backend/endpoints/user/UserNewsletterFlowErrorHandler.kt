package dk.talromex.backend.endpoints.user

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

suspend fun BackendClient.handleUserNewsletterFlowError(error: BackendClientError<Unit>) = when (error) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
        // Only a BackendError matching J_2.w.U() calls handleUnauthorized. Every BackendError is
        // logged, and ApiError is ignored.
        if (error.httpStatusCode == J_2.w.U()) {
            handleUnauthorized()
        }
        logBackendError(error)
    }
}

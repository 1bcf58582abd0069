package dk.talromex.backend.endpoints.user

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

suspend fun BackendClient.handlePostUserCheckError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> {} // NOOP
        is BackendClientError.BackendError -> {
            // handleUnauthorized runs first for this status, and the error is logged either way.
            if (error.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}

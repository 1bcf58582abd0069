package dk.talromex.backend.endpoints.user

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

public suspend fun BackendClient.handleUpdatePasswordError(clientError: BackendClientError<Unit>): Unit {
    when (clientError) {
        is BackendClientError.BackendError -> {
            // Only this status calls handleUnauthorized. Logging happens for every BackendError,
            // and ApiError is left alone.
            if (clientError.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(clientError)
        }
        is BackendClientError.ApiError -> {
            // Nothing to do.
        }
    }
}

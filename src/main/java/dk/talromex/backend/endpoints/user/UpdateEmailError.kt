package dk.talromex.backend.endpoints.user

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

public suspend fun BackendClient.handleUpdateEmailError(clientError: BackendClientError<Unit>): Unit {
    when (clientError) {
        is BackendClientError.BackendError -> {
            // Only this one status calls handleUnauthorized. Every BackendError is logged either
            // way.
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

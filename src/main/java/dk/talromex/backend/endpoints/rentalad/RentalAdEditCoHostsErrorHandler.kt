package dk.talromex.backend.endpoints.rentalad

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

suspend fun BackendClient.rentalAdEditCoHostsErrorHandler(e: BackendClientError<Unit>) {
    // ApiError is ignored. BackendError is always logged, after handleUnauthorized when the status
    // equals J_2.w.U().
    when (e) {
        is BackendClientError.ApiError<Unit> -> {
        }
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}

package dk.talromex.backend.endpoints.ride

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

private suspend fun BackendClient.getUserRidesErrorHandler(
    error: BackendClientError<Unit>,
) {
    // ApiError needs nothing here. Every BackendError is logged, and an unauthorized one is
    // handled before that.
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError<*> -> {
            // Unauthorized status is handled before the error gets logged
            if (error.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}

package dk.talromex.backend

import Ga.J_2

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.handleUnwrappedError(
    e: BackendClientError,
) {
    // Backend errors are always logged, even after handleUnauthorized runs; API errors are ignored
    // here.
    when (e) {
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }

            logBackendError(e)
        }
        is BackendClientError.ApiError -> Unit
    }
}

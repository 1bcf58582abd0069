package dk.talromex.backend

import Ga.J_2
import dk.talromex.backend.model.api.BackendClientError

internal class BackendClientGetErrorHandler(
    private val client: BackendClient
) {
    suspend fun handle(error: BackendClientError) {
        when (error) {
            is BackendClientError.BackendError -> {
                // This status triggers handleUnauthorized before logging; ApiError values are
                // neither logged nor handled here.
                if (error.httpStatusCode == J_2.w.U()) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }
            is BackendClientError.ApiError -> Unit
        }
    }
}

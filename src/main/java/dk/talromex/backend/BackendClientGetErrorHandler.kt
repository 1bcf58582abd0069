/*
 * Handles a failed call: a BackendError with status 401 first triggers the client's unauthorized
 * handling, then every BackendError is logged; ApiError needs no action.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal class BackendClientGetErrorHandler(
    private val client: BackendClient
) {
    suspend fun handle(error: BackendClientError<*>) {
        when (error) {
            is BackendClientError.BackendError -> {
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }
            is BackendClientError.ApiError -> Unit
        }
    }
}

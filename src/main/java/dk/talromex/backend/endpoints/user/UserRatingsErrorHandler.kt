/*
 * Handles errors from a user-ratings call: an ApiError needs no action, while every BackendError
 * is logged.
 */
package dk.talromex.backend.endpoints.user


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal class UserRatingsErrorHandler(private val client: BackendClient) {
    suspend operator fun invoke(error: BackendClientError<Unit>): Unit =
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // A 401 also runs the client's unauthorized handling, and that happens before the
                // logging.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }
        }
}

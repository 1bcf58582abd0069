/*
 * Handles errors from a ride edit call as a suspending function over BackendClientError. API
 * errors are ignored, and backend errors are always logged through the client.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public class PostRidesEditErrorHandler(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
                // API errors need no handling here.
            }
            is BackendClientError.BackendError -> {
                // On a 401 the client's unauthorized handling runs first, then the error is
                // logged.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }
        }
    }
}
